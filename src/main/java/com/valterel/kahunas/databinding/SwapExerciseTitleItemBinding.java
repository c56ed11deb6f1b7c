/*
 * Connects the swap_exercise_title_item layout to a nullable SwapExerciseViewHolderData.Title
 * value and exposes its titleTv TextView. The concrete subclass looks up titleTv and passes it to
 * the constructor, and implements setExerciseTitle. The static factories fill in DataBindingUtil's
 * default component when none is given. They then let ViewDataBinding inflate or wrap the layout
 * by its id.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.R;
import com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData;

public abstract class SwapExerciseTitleItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass found in the layout.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * The title item read by the subclass's executeBindings; it is null until setExerciseTitle is
     * called.
     */
    @Bindable
    protected SwapExerciseViewHolderData.Title mExerciseTitle;

    protected SwapExerciseTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    public abstract void setExerciseTitle(@Nullable SwapExerciseViewHolderData.Title exerciseTitle);

    @Nullable
    public SwapExerciseViewHolderData.Title getExerciseTitle() {
        return mExerciseTitle;
    }

    @NonNull
    public static SwapExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // root and attachToRoot are passed through as given; the generic argument fixes the
        // returned type.
        return ViewDataBinding.<SwapExerciseTitleItemBinding>inflateInternal(inflater, R.layout.swap_exercise_title_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SwapExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and no attach, the new root is returned detached.
        return ViewDataBinding.<SwapExerciseTitleItemBinding>inflateInternal(inflater, R.layout.swap_exercise_title_item, null, false, _bindingComponent);
    }

    @NonNull
    public static SwapExerciseTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwapExerciseTitleItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on view being the root of a swap_exercise_title_item layout.
        return (SwapExerciseTitleItemBinding)bind(_bindingComponent, view, R.layout.swap_exercise_title_item);
    }
}
