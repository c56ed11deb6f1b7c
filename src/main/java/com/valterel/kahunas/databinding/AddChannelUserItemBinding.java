/*
 * Binds the add_channel_user_item layout, a ConstraintLayout row for one user. The row has an
 * avatar, name and online-status texts, a checkbox image, a block_layout LinearLayout, a spacer
 * and a separator. inflate produces the tree and hands it to bind, which finds seven children by
 * id in a fixed order and then uses the root itself as userContainer. The first child not found
 * stops the lookups and becomes the id named in the thrown exception.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class AddChannelUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id block_layout, unlike the other fields, whose ids match their names.
   */
  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final ImageView checkboxImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView onlineTextView;

  @NonNull
  public final View separator;

  @NonNull
  public final Space space;

  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Same object as rootView. bind casts the root for both, so this field has no id of its own.
   */
  @NonNull
  public final ConstraintLayout userContainer;

  private AddChannelUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockLayout, @NonNull ImageView checkboxImageView,
      @NonNull TextView nameTextView, @NonNull TextView onlineTextView, @NonNull View separator,
      @NonNull Space space, @NonNull UserAvatarView userAvatarView,
      @NonNull ConstraintLayout userContainer) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.checkboxImageView = checkboxImageView;
    this.nameTextView = nameTextView;
    this.onlineTextView = onlineTextView;
    this.separator = separator;
    this.space = space;
    this.userAvatarView = userAvatarView;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent's layout params. The view is
    // added only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.add_channel_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in order. For example, if nameTextView is absent, the lookups from
    // onlineTextView onward are skipped and id stays at nameTextView's id.
    missingId: {
      id = R.id.block_layout;
      LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.checkboxImageView;
      ImageView checkboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      TextView onlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // Cast only after all lookups, so a wrong root type shows up as ClassCastException only once
      // every child was found.
      ConstraintLayout userContainer = (ConstraintLayout) rootView;

      return new AddChannelUserItemBinding((ConstraintLayout) rootView, blockLayout,
          checkboxImageView, nameTextView, onlineTextView, separator, space, userAvatarView,
          userContainer);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
