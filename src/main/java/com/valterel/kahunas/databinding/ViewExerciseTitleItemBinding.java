/*
 * Abstract binding for the view_exercise_title_item layout, exposing one view, titleTv, and one
 * bindable variable, exerciseTitle, of type ExerciseViewHolderData.Title. Static inflate and bind
 * methods create instances: the short forms pass DataBindingUtil's default component to the
 * deprecated long forms, which inflate or bind through ViewDataBinding using the layout id.
 * Setting the variable is left to the abstract setExerciseTitle.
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
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;

public abstract class ViewExerciseTitleItemBinding extends ViewDataBinding {

    /**
     * Read by getExerciseTitle; only the subclass's setExerciseTitle writes it.
     */
    @Bindable
    protected ExerciseViewHolderData.Title mExerciseTitle;
    /**
     * Final and assigned once in the constructor, so it refers to the same TextView for the life
     * of the binding.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * Receives the title view from the subclass and passes the local field count on to
     * ViewDataBinding.
     */
    protected ViewExerciseTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    public abstract void setExerciseTitle(ExerciseViewHolderData.Title exerciseTitle);

    public ExerciseViewHolderData.Title getExerciseTitle() {
        return mExerciseTitle;
    }

    /**
     * root may be null; attachToRoot says whether the new view is added to it.
     */
    @NonNull
    public static ViewExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding for it, selected by the
        // layout id.
        return ViewDataBinding.<ViewExerciseTitleItemBinding>inflateInternal(inflater, R.layout.view_exercise_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so LayoutInflater applies no parent layout params.
        return ViewDataBinding.<ViewExerciseTitleItemBinding>inflateInternal(inflater, R.layout.view_exercise_title_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_exercise_title_item, using the default component.
     */
    public static ViewExerciseTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewExerciseTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewExerciseTitleItemBinding)bind(component, view, R.layout.view_exercise_title_item);
    }
}
