/*
 * Connects the swap_exercise_empty layout to a single nullable SwapExerciseViewHolderData.EMPTY
 * value. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload passes the layout
 * id to ViewDataBinding, which creates the concrete binding. setNone is left to the subclass,
 * which writes the protected field that getNone reads back.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.R;
import com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData;

public abstract class SwapExerciseEmptyBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setNone and returned unchanged by getNone; it stays null until a
     * value is set.
     */
    @Bindable
    protected SwapExerciseViewHolderData.EMPTY mNone;

    protected SwapExerciseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNone(@Nullable SwapExerciseViewHolderData.EMPTY none);

    @Nullable
    public SwapExerciseViewHolderData.EMPTY getNone() {
        return mNone;
    }

    @NonNull
    public static SwapExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The result is typed by the generic argument, so the inflated layout must be the one this
        // class binds; root and attachToRoot pass through unchanged.
        return ViewDataBinding.<SwapExerciseEmptyBinding>inflateInternal(inflater, R.layout.swap_exercise_empty, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SwapExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<SwapExerciseEmptyBinding>inflateInternal(inflater, R.layout.swap_exercise_empty, null, false, _bindingComponent);
    }

    @NonNull
    public static SwapExerciseEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseEmptyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes view is the root of a swap_exercise_empty layout.
        return (SwapExerciseEmptyBinding)bind(_bindingComponent, view, R.layout.swap_exercise_empty);
    }
}
