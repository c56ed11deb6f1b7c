/*
 * Binds the add_channel_header_view layout. Its ConstraintLayout root holds an add-member button
 * and label, an input field, a chip group of members, a separator and a barrier. inflate creates
 * the tree and hands it to bind. bind looks up each child by id in a fixed order, then either
 * returns a binding holding all six or throws naming the first id it could not find.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;
import com.google.android.material.chip.ChipGroup;

public final class AddChannelHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addMemberButton;

  @NonNull
  public final TextView addMemberTextView;

  /**
   * A ConstraintLayout helper that positions sibling views. It is looked up like any other child,
   * so a layout without it also fails bind.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ChipGroup membersChipGroup;

  @NonNull
  public final View separator;

  private AddChannelHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addMemberButton, @NonNull TextView addMemberTextView,
      @NonNull Barrier bottomBarrier, @NonNull EditText inputEditText,
      @NonNull ChipGroup membersChipGroup, @NonNull View separator) {
    this.rootView = rootView;
    this.addMemberButton = addMemberButton;
    this.addMemberTextView = addMemberTextView;
    this.bottomBarrier = bottomBarrier;
    this.inputEditText = inputEditText;
    this.membersChipGroup = membersChipGroup;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up parent's layout params. attachToParent
    // then adds the view; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.add_channel_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelHeaderViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was missing.
    int id;
    // Any missing child breaks out of this labelled block to the throw below. Reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.addMemberButton;
      ImageButton addMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addMemberButton == null) {
        break missingId;
      }

      id = R.id.addMemberTextView;
      TextView addMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTextView == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.membersChipGroup;
      ChipGroup membersChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (membersChipGroup == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other type
      // raises ClassCastException here, and only after every lookup succeeded.
      return new AddChannelHeaderViewBinding((ConstraintLayout) rootView, addMemberButton,
          addMemberTextView, bottomBarrier, inputEditText, membersChipGroup, separator);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // inputEditText is absent, the message ends with that id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
