/*
 * Binds the add_channel_member_item layout: a LinearLayout row with a member name and a user
 * avatar from the Stream chat UI library. inflate produces the tree and passes it to bind. bind
 * takes the root itself as memberContainer and looks up the two children by id, throwing with the
 * resource name of the first one absent.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class AddChannelMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root for both, so the container needs no separate id
   * lookup.
   */
  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  private AddChannelMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberContainer, @NonNull TextView memberNameTextView,
      @NonNull UserAvatarView userAvatarView) {
    this.rootView = rootView;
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
  public static AddChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_channel_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root is cast first, a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup runs.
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

      return new AddChannelMemberItemBinding((LinearLayout) rootView, memberContainer,
          memberNameTextView, userAvatarView);
    }
    // Reached only through a break, with id left at the lookup that returned null. For example, if
    // memberNameTextView is found but userAvatarView is not, the message gives the userAvatarView
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
