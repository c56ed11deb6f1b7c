/*
 * Abstract data-binding base for the view_workout_instructions_item layout. It holds the bindable
 * Instructions value and the instructionsTv reference, while a generated subclass does the actual
 * binding. Every static inflate and bind factory passes this layout ID to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component, so the deprecated
 * component-taking versions are the ones that do the work.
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

/**
 * Abstract binding for the view_workout_instructions_item layout; the row value lives in mInstructions.
 */
public abstract class ViewWorkoutInstructionsItemBinding extends ViewDataBinding {

    @Bindable
    protected ExerciseViewHolderData.Instructions mInstructions;
    @NonNull
    public final TextView instructionsTv;

    /**
     * instructionsTv is handed in by the implementing class after it maps the views of the inflated
     * layout.
     */
    protected ViewWorkoutInstructionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView instructionsTv) {
        // The local field count sizes the parent's tracking of observable fields, and the
        // generated subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionsTv = instructionsTv;
    }

    /**
     * Implementations decide when this value reaches instructionsTv, normally on the next rebind.
     */
    public abstract void setInstructions(ExerciseViewHolderData.Instructions instructions);

    public ExerciseViewHolderData.Instructions getInstructions() {
        return mInstructions;
    }

    @NonNull
    public static ViewWorkoutInstructionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root. Either
        // way, root provides the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWorkoutInstructionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWorkoutInstructionsItemBinding>inflateInternal(inflater, R.layout.view_workout_instructions_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWorkoutInstructionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWorkoutInstructionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is inflated without a parent's layout params
        // and is not attached anywhere.
        return ViewDataBinding.<ViewWorkoutInstructionsItemBinding>inflateInternal(inflater, R.layout.view_workout_instructions_item, null, false, component);
    }

    public static ViewWorkoutInstructionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWorkoutInstructionsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from view_workout_instructions_item.
        return (ViewWorkoutInstructionsItemBinding)bind(component, view, R.layout.view_workout_instructions_item);
    }
}
