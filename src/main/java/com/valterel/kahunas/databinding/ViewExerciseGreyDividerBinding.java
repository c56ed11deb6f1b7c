/*
 * Declares the binding type for the view_exercise_grey_divider layout, carrying one bindable value
 * of type ExerciseViewHolderData.GREY_DIVIDER. The static factories pair an inflate or bind call
 * with the fixed layout id; the overloads without a component use DataBindingUtil's default
 * component, and those that take one are deprecated. Writing mNoneGrey is left to the subclass
 * through the abstract setNoneGrey.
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

public abstract class ViewExerciseGreyDividerBinding extends ViewDataBinding {
  @Bindable
  protected ExerciseViewHolderData.GREY_DIVIDER mNoneGrey;

  protected ViewExerciseGreyDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNoneGrey(@Nullable ExerciseViewHolderData.GREY_DIVIDER noneGrey);

  @Nullable
  public ExerciseViewHolderData.GREY_DIVIDER getNoneGrey() {
    return mNoneGrey;
  }

  /**
   * With attachToRoot true the new view joins root; with root given and false, root only shapes
   * its layout parameters.
   */
  public static ViewExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExerciseGreyDividerBinding>inflateInternal(inflater, R.layout.view_exercise_grey_divider, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, passing the default component.
   */
  public static ViewExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExerciseGreyDividerBinding>inflateInternal(inflater, R.layout.view_exercise_grey_divider, null, false, component);
  }

  /**
   * Works only on a view whose layout is view_exercise_grey_divider, since the result is cast to
   * this type by layout id.
   */
  public static ViewExerciseGreyDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseGreyDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExerciseGreyDividerBinding)bind(component, view, R.layout.view_exercise_grey_divider);
  }
}
