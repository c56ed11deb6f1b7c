/*
 * Declares the data-binding surface of the progress_dialog_fragment layout: a container, a
 * progress bar and a text view, with no bindable variables. Construction and rebinding belong to a
 * subclass that the ViewDataBinding machinery chooses from the layout id. Every factory here goes
 * through that machinery, and the overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.R;

public abstract class ProgressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pickerProgressBar;

  @NonNull
  public final TextView progressDialogText;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Stores the three views handed up by the subclass; _localFieldCount is the number of observed
   * fields, which the subclass sets to 0.
   */
  protected ProgressDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pickerProgressBar, TextView progressDialogText, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerProgressBar = pickerProgressBar;
    this.progressDialogText = progressDialogText;
    this.topContainer = topContainer;
  }

  /**
   * Same as the four-argument form with the default component; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.progress_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogFragmentBinding>inflateInternal(inflater, R.layout.progress_dialog_fragment, null, false, component);
  }

  public static ProgressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from progress_dialog_fragment, since the binding is resolved by
    // that layout id.
    return (ProgressDialogFragmentBinding)bind(component, view, R.layout.progress_dialog_fragment);
  }
}
