/*
 * Binds the add_group_channel_member_item layout, a LinearLayout row for a selected member with a
 * delete button, name and avatar. inflate produces the tree and hands it to bind. bind finds the
 * button, casts the root as memberContainer, then finds the name and avatar, throwing with the
 * resource name of the first child it cannot find.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class AddGroupChannelMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteMemberButton;

  /**
   * Same object as rootView; no id lookup is done for it.
   */
  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  private AddGroupChannelMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteMemberButton, @NonNull LinearLayout memberContainer,
      @NonNull TextView memberNameTextView, @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
    this.deleteMemberButton = deleteMemberButton;
    this.memberContainer = memberContainer;
    this.memberNameTextView = memberNameTextView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_group_channel_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupChannelMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteMemberButton;
      ImageButton deleteMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMemberButton == null) {
        break missingId;
      }

      // This cast sits between lookups. With a root that is not a LinearLayout, the
      // deleteMemberButton check runs first, so a missing button is reported before the
      // ClassCastException this cast would raise.
      LinearLayout memberContainer = (LinearLayout) rootView;

      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      return new AddGroupChannelMemberItemBinding((LinearLayout) rootView, deleteMemberButton,
          memberContainer, memberNameTextView, userAvatarView);
    }
    // id still holds the failed lookup. For example, a row that has the button and name but lacks
    // userAvatarView reports userAvatarView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
