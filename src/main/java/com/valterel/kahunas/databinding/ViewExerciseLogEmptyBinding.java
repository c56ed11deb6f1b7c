/*
 * Abstract binding for the view_exercise_log_empty layout, with one bindable variable,
 * noneLogEmpty, of type ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT. Its static inflate and bind
 * methods create instances: the short forms pass DataBindingUtil's default component to the
 * deprecated long forms, which inflate or bind through ViewDataBinding using the layout id.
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
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;

public abstract class ViewExerciseLogEmptyBinding extends ViewDataBinding {

    @Bindable
    protected ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT mNoneLogEmpty;

    /**
     * Only subclasses construct it; the local field count goes straight to ViewDataBinding.
     */
    protected ViewExerciseLogEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNoneLogEmpty(ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT noneLogEmpty);

    public ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT getNoneLogEmpty() {
        return mNoneLogEmpty;
    }

    /**
     * root may be null; attachToRoot says whether the inflated view is added to it.
     */
    @NonNull
    public static ViewExerciseLogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExerciseLogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding for it, selected by the
        // layout id.
        return ViewDataBinding.<ViewExerciseLogEmptyBinding>inflateInternal(inflater, R.layout.view_exercise_log_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewExerciseLogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExerciseLogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so LayoutInflater applies
        // no parent layout params.
        return ViewDataBinding.<ViewExerciseLogEmptyBinding>inflateInternal(inflater, R.layout.view_exercise_log_empty, null, false, component);
    }

    /**
     * Wraps a view already inflated from view_exercise_log_empty, using the default component.
     */
    public static ViewExerciseLogEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewExerciseLogEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewExerciseLogEmptyBinding)bind(component, view, R.layout.view_exercise_log_empty);
    }
}
