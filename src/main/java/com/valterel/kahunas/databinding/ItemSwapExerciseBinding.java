/*
 * Declares the typed surface of the item_swap_exercise data-binding layout: seven view references
 * plus one bindable variable holding a swap exercise. How that variable reaches the views is left
 * to a subclass. Every static factory here goes through the ViewDataBinding machinery, which picks
 * the concrete class from the layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData;

public abstract class ItemSwapExerciseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exerciseTitleContainer;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ConstraintLayout newVideoButton;

  @NonNull
  public final ImageView newVideoPlayButton;

  @NonNull
  public final ImageView newVideoThumbnail;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Last value passed to setSwapExercise, returned by getSwapExercise and read by the subclass
   * when it rebinds; may be null.
   */
  @Bindable
  protected SwapExerciseViewHolderData.Exercise mSwapExercise;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ItemSwapExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exerciseTitleContainer, ImageView itemBg, ConstraintLayout newVideoButton,
      ImageView newVideoPlayButton, ImageView newVideoThumbnail, TextView statusTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseTitleContainer = exerciseTitleContainer;
    this.itemBg = itemBg;
    this.newVideoButton = newVideoButton;
    this.newVideoPlayButton = newVideoPlayButton;
    this.newVideoThumbnail = newVideoThumbnail;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change in a
   * later binding pass rather than within this call.
   */
  public abstract void setSwapExercise(@Nullable SwapExerciseViewHolderData.Exercise swapExercise);

  @Nullable
  public SwapExerciseViewHolderData.Exercise getSwapExercise() {
    return mSwapExercise;
  }

  /**
   * Same as the four-argument form with the default component; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static ItemSwapExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwapExerciseBinding>inflateInternal(inflater, R.layout.item_swap_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwapExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwapExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwapExerciseBinding>inflateInternal(inflater, R.layout.item_swap_exercise, null, false, component);
  }

  public static ItemSwapExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwapExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from item_swap_exercise, since the binding is
    // resolved from that layout id.
    return (ItemSwapExerciseBinding)bind(component, view, R.layout.item_swap_exercise);
  }
}
