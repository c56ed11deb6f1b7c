/*
 * Holds typed references to the group screen's views: toolbar, group name with its edit button,
 * the members list and the add-members text. inflate builds the layout and passes its root to
 * bind, which can also wrap a root inflated elsewhere. bind looks up all five children in turn and
 * throws on the first missing one, naming its resource, so a built instance never holds a null
 * view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

/**
 * Holds typed references to the views of the fragment_group_action layout.
 */
public final class FragmentGroupActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewMembersTextview;

  @NonNull
  public final ImageButton groupNameEditBtn;

  @NonNull
  public final TextView groupNameTextview;

  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGroupActionBinding(@NonNull LinearLayout rootView, @NonNull TextView addNewMembersTextview, @NonNull ImageButton groupNameEditBtn, @NonNull TextView groupNameTextview, @NonNull RecyclerView membersRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addNewMembersTextview = addNewMembersTextview;
    this.groupNameEditBtn = groupNameEditBtn;
    this.groupNameTextview = groupNameTextview;
    this.membersRecyclerView = membersRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; a given parent still provides
    // layout parameters and, when asked, receives the root afterwards.
    View root = inflater.inflate(R.layout.fragment_group_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupActionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with id holding that view's id for the message after
    // it.
    missingId: {
      id = R.id.addNewMembersTextview;
      TextView addNewMembersTextview = ViewBindings.findChildViewById(rootView, id);
      if (addNewMembersTextview == null) {
        break missingId;
      }

      id = R.id.groupNameEditBtn;
      ImageButton groupNameEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEditBtn == null) {
        break missingId;
      }

      id = R.id.groupNameTextview;
      TextView groupNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextview == null) {
        break missingId;
      }

      id = R.id.membersRecyclerView;
      RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx Toolbar type is assumed; a view of another class under this id fails the cast
      // instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentGroupActionBinding((LinearLayout) rootView, addNewMembersTextview, groupNameEditBtn, groupNameTextview, membersRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
