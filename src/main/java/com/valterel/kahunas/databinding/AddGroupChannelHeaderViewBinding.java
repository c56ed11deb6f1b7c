/*
 * Binds the add_group_channel_header_view layout, a ConstraintLayout holding a RecyclerView of
 * chosen members and a Stream chat SearchInputView for finding users. inflate builds the tree, and
 * bind looks up both views by id. bind returns the binding or throws with the resource name of the
 * first one absent.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

import io.getstream.chat.android.ui.feature.search.SearchInputView;

public final class AddGroupChannelHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if both children are missing the message names membersRecyclerView's id.
   */
  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final SearchInputView usersSearchView;

  private AddGroupChannelHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView membersRecyclerView, @NonNull SearchInputView usersSearchView) {
    this.rootView = rootView;
    this.membersRecyclerView = membersRecyclerView;
    this.usersSearchView = usersSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached solely by the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_group_channel_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupChannelHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.membersRecyclerView;
      RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.usersSearchView;
      SearchInputView usersSearchView = ViewBindings.findChildViewById(rootView, id);
      if (usersSearchView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed, so a different root type
      // surfaces as ClassCastException here.
      return new AddGroupChannelHeaderViewBinding((ConstraintLayout) rootView, membersRecyclerView,
          usersSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
