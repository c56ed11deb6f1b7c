/*
 * Declares the binding type for the view_exercise_item layout: it holds final references to every
 * view in that layout that has an id, plus one bindable ExerciseViewHolderData.Exercise value. A
 * subclass builds it through the protected constructor, which receives each view in a fixed order
 * and stores it once. Callers get an instance from inflate or bind, which pass the layout id and
 * the default or given component to ViewDataBinding. The views are public, so code holding the
 * binding can change them directly, while the references themselves never change after
 * construction.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.R;
import com.valterel.kahunas.supportingFiles.SquareLayout;
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewExerciseItemBinding extends ViewDataBinding {
  /**
   * A FlexboxLayout wraps its children onto new lines when a line runs out of space, so views
   * added here flow across rows.
   */
  @NonNull
  public final FlexboxLayout additionalViewsBox;

  @NonNull
  public final TextView circuitSetName;

  @NonNull
  public final ImageButton circuitSetNotesBtn;

  @NonNull
  public final TextView circuitSetNotesTextview;

  @NonNull
  public final TextView circuitSetTitleTextview;

  @NonNull
  public final ConstraintLayout circuitTagContainer;

  /**
   * Distance has three TextViews and a LinearLayout; heart rate, intensity, kcal, reps, rest, RIR,
   * RPE and tempo each have two TextViews and a LinearLayout.
   */
  @NonNull
  public final TextView distanceTextViewSecondNew;

  @NonNull
  public final TextView distanceTextViewTitle;

  @NonNull
  public final TextView distanceUnitTextViewTitle;

  @NonNull
  public final LinearLayout distanceViewNew;

  /**
   * Typed as a plain View, so only generic View operations apply to it without a cast.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final TextView exerciseAlphaTag;

  /**
   * SquareLayout is an app class from the supportingFiles package, not a platform widget.
   */
  @NonNull
  public final SquareLayout exerciseAlphaTagExerciseConatiner;

  @NonNull
  public final ConstraintLayout exerciseContainer;

  @NonNull
  public final TextView exerciseNameTextView;

  @NonNull
  public final ConstraintLayout exercisePropertiesExerciseConatiner;

  @NonNull
  public final LinearLayout exerciseSetsViewNew;

  @NonNull
  public final TextView heartRateTextViewSecondNew;

  @NonNull
  public final TextView heartRateTextViewTitle;

  @NonNull
  public final LinearLayout heartRateViewNew;

  @NonNull
  public final TextView intensityTextViewSecondNew;

  @NonNull
  public final TextView intensityTextViewTitle;

  @NonNull
  public final LinearLayout intensityViewNew;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView kcalTextViewSecondNew;

  @NonNull
  public final TextView kcalTextViewTitle;

  @NonNull
  public final LinearLayout kcalViewNew;

  @NonNull
  public final ConstraintLayout newVideoButton;

  @NonNull
  public final ConstraintLayout newVideoButtonExerciseConatiner;

  @NonNull
  public final ImageView newVideoPlayButton;

  @NonNull
  public final ImageView newVideoThumbnail;

  /**
   * notesBtn and circuitSetNotesBtn are ImageButtons, the only buttons among these fields besides
   * the ConstraintLayout named newVideoButton.
   */
  @NonNull
  public final ImageButton notesBtn;

  @NonNull
  public final TextView notesTextViewMinline;

  @NonNull
  public final LinearLayout notesView;

  @NonNull
  public final TextView repsTextViewSecondNew;

  @NonNull
  public final TextView repsTextViewTitle;

  @NonNull
  public final LinearLayout repsViewNew;

  @NonNull
  public final TextView restTextViewSecondNew;

  @NonNull
  public final TextView restTextViewTitle;

  @NonNull
  public final LinearLayout restViewNew;

  @NonNull
  public final ConstraintLayout rightExerciseConatiner;

  @NonNull
  public final TextView rirTextViewSecondNew;

  @NonNull
  public final TextView rirTextViewTitle;

  @NonNull
  public final LinearLayout rirViewNew;

  @NonNull
  public final TextView roundTv;

  @NonNull
  public final TextView rpeTextViewSecondNew;

  @NonNull
  public final TextView rpeTextViewTitle;

  @NonNull
  public final LinearLayout rpeViewNew;

  /**
   * Sets has only two TextViews and no LinearLayout field, and time further below has a value
   * TextView and a LinearLayout but no title field, so the per-measure pattern above does not hold
   * for these two.
   */
  @NonNull
  public final TextView setsTextViewSecondNew;

  @NonNull
  public final TextView setsTextViewTitle;

  @NonNull
  public final TextView tempoTextViewSecondNew;

  @NonNull
  public final TextView tempoTextViewTitle;

  @NonNull
  public final LinearLayout tempoViewNew;

  @NonNull
  public final TextView timeBetweenCircuitTv;

  @NonNull
  public final TextView timeTextViewSecondNew;

  @NonNull
  public final LinearLayout timeViewNew;

  /**
   * Protected, so only this class and its subclasses write it; getExerciseData reads it back.
   */
  @Bindable
  protected ExerciseViewHolderData.Exercise mExerciseData;

  /**
   * Parameters are positional: many share the types TextView, LinearLayout or ConstraintLayout, so
   * passing two of them in swapped order still compiles but stores the wrong view in the field.
   */
  protected ViewExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout additionalViewsBox, TextView circuitSetName, ImageButton circuitSetNotesBtn,
      TextView circuitSetNotesTextview, TextView circuitSetTitleTextview,
      ConstraintLayout circuitTagContainer, TextView distanceTextViewSecondNew,
      TextView distanceTextViewTitle, TextView distanceUnitTextViewTitle,
      LinearLayout distanceViewNew, View empty, TextView exerciseAlphaTag,
      SquareLayout exerciseAlphaTagExerciseConatiner, ConstraintLayout exerciseContainer,
      TextView exerciseNameTextView, ConstraintLayout exercisePropertiesExerciseConatiner,
      LinearLayout exerciseSetsViewNew, TextView heartRateTextViewSecondNew,
      TextView heartRateTextViewTitle, LinearLayout heartRateViewNew,
      TextView intensityTextViewSecondNew, TextView intensityTextViewTitle,
      LinearLayout intensityViewNew, ImageView itemBg, TextView kcalTextViewSecondNew,
      TextView kcalTextViewTitle, LinearLayout kcalViewNew, ConstraintLayout newVideoButton,
      ConstraintLayout newVideoButtonExerciseConatiner, ImageView newVideoPlayButton,
      ImageView newVideoThumbnail, ImageButton notesBtn, TextView notesTextViewMinline,
      LinearLayout notesView, TextView repsTextViewSecondNew, TextView repsTextViewTitle,
      LinearLayout repsViewNew, TextView restTextViewSecondNew, TextView restTextViewTitle,
      LinearLayout restViewNew, ConstraintLayout rightExerciseConatiner,
      TextView rirTextViewSecondNew, TextView rirTextViewTitle, LinearLayout rirViewNew,
      TextView roundTv, TextView rpeTextViewSecondNew, TextView rpeTextViewTitle,
      LinearLayout rpeViewNew, TextView setsTextViewSecondNew, TextView setsTextViewTitle,
      TextView tempoTextViewSecondNew, TextView tempoTextViewTitle, LinearLayout tempoViewNew,
      TextView timeBetweenCircuitTv, TextView timeTextViewSecondNew, LinearLayout timeViewNew) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, here, in declaration order; being final, none can be
    // replaced later.
    this.additionalViewsBox = additionalViewsBox;
    this.circuitSetName = circuitSetName;
    this.circuitSetNotesBtn = circuitSetNotesBtn;
    this.circuitSetNotesTextview = circuitSetNotesTextview;
    this.circuitSetTitleTextview = circuitSetTitleTextview;
    this.circuitTagContainer = circuitTagContainer;
    this.distanceTextViewSecondNew = distanceTextViewSecondNew;
    this.distanceTextViewTitle = distanceTextViewTitle;
    this.distanceUnitTextViewTitle = distanceUnitTextViewTitle;
    this.distanceViewNew = distanceViewNew;
    this.empty = empty;
    this.exerciseAlphaTag = exerciseAlphaTag;
    this.exerciseAlphaTagExerciseConatiner = exerciseAlphaTagExerciseConatiner;
    this.exerciseContainer = exerciseContainer;
    this.exerciseNameTextView = exerciseNameTextView;
    this.exercisePropertiesExerciseConatiner = exercisePropertiesExerciseConatiner;
    this.exerciseSetsViewNew = exerciseSetsViewNew;
    this.heartRateTextViewSecondNew = heartRateTextViewSecondNew;
    this.heartRateTextViewTitle = heartRateTextViewTitle;
    this.heartRateViewNew = heartRateViewNew;
    this.intensityTextViewSecondNew = intensityTextViewSecondNew;
    this.intensityTextViewTitle = intensityTextViewTitle;
    this.intensityViewNew = intensityViewNew;
    this.itemBg = itemBg;
    this.kcalTextViewSecondNew = kcalTextViewSecondNew;
    this.kcalTextViewTitle = kcalTextViewTitle;
    this.kcalViewNew = kcalViewNew;
    this.newVideoButton = newVideoButton;
    this.newVideoButtonExerciseConatiner = newVideoButtonExerciseConatiner;
    this.newVideoPlayButton = newVideoPlayButton;
    this.newVideoThumbnail = newVideoThumbnail;
    this.notesBtn = notesBtn;
    this.notesTextViewMinline = notesTextViewMinline;
    this.notesView = notesView;
    this.repsTextViewSecondNew = repsTextViewSecondNew;
    this.repsTextViewTitle = repsTextViewTitle;
    this.repsViewNew = repsViewNew;
    this.restTextViewSecondNew = restTextViewSecondNew;
    this.restTextViewTitle = restTextViewTitle;
    this.restViewNew = restViewNew;
    this.rightExerciseConatiner = rightExerciseConatiner;
    this.rirTextViewSecondNew = rirTextViewSecondNew;
    this.rirTextViewTitle = rirTextViewTitle;
    this.rirViewNew = rirViewNew;
    this.roundTv = roundTv;
    this.rpeTextViewSecondNew = rpeTextViewSecondNew;
    this.rpeTextViewTitle = rpeTextViewTitle;
    this.rpeViewNew = rpeViewNew;
    this.setsTextViewSecondNew = setsTextViewSecondNew;
    this.setsTextViewTitle = setsTextViewTitle;
    this.tempoTextViewSecondNew = tempoTextViewSecondNew;
    this.tempoTextViewTitle = tempoTextViewTitle;
    this.tempoViewNew = tempoViewNew;
    this.timeBetweenCircuitTv = timeBetweenCircuitTv;
    this.timeTextViewSecondNew = timeTextViewSecondNew;
    this.timeViewNew = timeViewNew;
  }

  /**
   * This class never writes mExerciseData itself, so only an implementation of this method can,
   * and getExerciseData returns null until one does.
   */
  public abstract void setExerciseData(@Nullable ExerciseViewHolderData.Exercise exerciseData);

  @Nullable
  public ExerciseViewHolderData.Exercise getExerciseData() {
    return mExerciseData;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added to
   * root.
   */
  public static ViewExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the given component through to inflateInternal with the
   * view_exercise_item layout id.
   */
  @Deprecated
  public static ViewExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExerciseItemBinding>inflateInternal(inflater, R.layout.view_exercise_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root parameters are not resolved
   * against a container.
   */
  public static ViewExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExerciseItemBinding>inflateInternal(inflater, R.layout.view_exercise_item, null, false, component);
  }

  /**
   * The view must be the root of a view_exercise_item layout; the cast at the end depends on that
   * layout id mapping to this type.
   */
  public static ViewExerciseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExerciseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExerciseItemBinding)bind(component, view, R.layout.view_exercise_item);
  }
}
