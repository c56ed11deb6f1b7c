/*
 * Declares the binding type for the view_exercise_empty layout, holding one bindable value of type
 * ExerciseViewHolderData.EMPTY. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in the
 * default binding component when none is given. Storing the value is left to an implementing
 * subclass through the abstract setNone.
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

public abstract class ViewExerciseEmptyBinding extends ViewDataBinding {
  @Bindable
  protected ExerciseViewHolderData.EMPTY mNone;

  protected ViewExerciseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNone(@Nullable ExerciseViewHolderData.EMPTY none);

  @Nullable
  public ExerciseViewHolderData.EMPTY getNone() {
    return mNone;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; with a non-null root and false,
   * root only supplies layout parameters.
   */
  public static ViewExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it passes the component straight through instead of the default one.
   */
  @Deprecated
  public static ViewExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExerciseEmptyBinding>inflateInternal(inflater, R.layout.view_exercise_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not resolved against any
   * container.
   */
  public static ViewExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExerciseEmptyBinding>inflateInternal(inflater, R.layout.view_exercise_empty, null, false, component);
  }

  /**
   * The view must be the root of a view_exercise_empty layout, because the cast at the end relies
   * on that layout id mapping to this type.
   */
  public static ViewExerciseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExerciseEmptyBinding)bind(component, view, R.layout.view_exercise_empty);
  }
}
