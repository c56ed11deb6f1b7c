/*
 * Holds typed references to the rename_group_dialog layout's title, text field, and cancel and
 * save buttons under a ConstraintLayout root. Both inflate overloads lead into bind. bind looks up
 * each child by id in a fixed order and builds the holder only when all four are present. The
 * fields are final, so a binding stays tied to the tree it was made from.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

public final class RenameGroupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button renameGroupCancelBtn;

  @NonNull
  public final EditText renameGroupEdittext;

  @NonNull
  public final Button renameGroupSaveBtn;

  @NonNull
  public final TextView renameGroupTitle;

  /**
   * Private so every instance comes from bind with four checked, non-null views.
   */
  private RenameGroupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button renameGroupCancelBtn, @NonNull EditText renameGroupEdittext,
      @NonNull Button renameGroupSaveBtn, @NonNull TextView renameGroupTitle) {
    this.rootView = rootView;
    this.renameGroupCancelBtn = renameGroupCancelBtn;
    this.renameGroupEdittext = renameGroupEdittext;
    this.renameGroupSaveBtn = renameGroupSaveBtn;
    this.renameGroupTitle = renameGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied and the view is
   * left detached.
   */
  @NonNull
  public static RenameGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added through parent.addView
   * after inflation.
   */
  @NonNull
  public static RenameGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rename_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the cancel button, edit text, save button, then title; if both buttons are missing, the
   * message names rename_group_cancel_btn, the first lookup to fail.
   */
  @NonNull
  public static RenameGroupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rename_group_cancel_btn;
      Button renameGroupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (renameGroupCancelBtn == null) {
        break missingId;
      }

      id = R.id.rename_group_edittext;
      EditText renameGroupEdittext = ViewBindings.findChildViewById(rootView, id);
      if (renameGroupEdittext == null) {
        break missingId;
      }

      id = R.id.rename_group_save_btn;
      Button renameGroupSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (renameGroupSaveBtn == null) {
        break missingId;
      }

      id = R.id.rename_group_title;
      TextView renameGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (renameGroupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RenameGroupDialogBinding((ConstraintLayout) rootView, renameGroupCancelBtn,
          renameGroupEdittext, renameGroupSaveBtn, renameGroupTitle);
    }
    // getResourceName turns the failing id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
