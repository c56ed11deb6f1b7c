/*
 * Connects the swap_exercise_grey_divider layout to one nullable
 * SwapExerciseViewHolderData.GREY_DIVIDER value named noneGrey. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass implements setNoneGrey by writing the protected field that getNoneGrey returns.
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

public abstract class SwapExerciseGreyDividerBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setNoneGrey; it is null until one is set.
     */
    @Bindable
    protected SwapExerciseViewHolderData.GREY_DIVIDER mNoneGrey;

    protected SwapExerciseGreyDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNoneGrey(@Nullable SwapExerciseViewHolderData.GREY_DIVIDER noneGrey);

    @Nullable
    public SwapExerciseViewHolderData.GREY_DIVIDER getNoneGrey() {
        return mNoneGrey;
    }

    @NonNull
    public static SwapExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The generic argument types the result, so the inflated layout must match this binding
        // class.
        return ViewDataBinding.<SwapExerciseGreyDividerBinding>inflateInternal(inflater, R.layout.swap_exercise_grey_divider, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SwapExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Uses a null parent and no attach, so the returned root is detached and must be added by
        // the caller.
        return ViewDataBinding.<SwapExerciseGreyDividerBinding>inflateInternal(inflater, R.layout.swap_exercise_grey_divider, null, false, _bindingComponent);
    }

    @NonNull
    public static SwapExerciseGreyDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseGreyDividerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // view must be the root of a swap_exercise_grey_divider layout, or the returned binding
        // will not be this type and the cast fails.
        return (SwapExerciseGreyDividerBinding)bind(_bindingComponent, view, R.layout.swap_exercise_grey_divider);
    }
}
