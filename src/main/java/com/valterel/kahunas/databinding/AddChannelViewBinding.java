/*
 * Binds the add_channel_view layout, a ConstraintLayout screen. It combines a create-group row, a
 * users title and RecyclerView, an empty-state text, and a barrier. It also holds two header views
 * of the app's own AddChannelHeaderView and AddGroupChannelHeaderView types, and the Stream chat
 * MessageListView and MessageComposerView. inflate builds the tree and passes it to bind, which
 * looks up all eleven children by id. bind returns a binding holding them or throws naming the
 * first one missing. Every field is required, so the layout must declare each one for bind to
 * succeed.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;
import com.valterel.kahunas.chat.newChat.feature.groupchat.header.AddChannelHeaderView;
import com.valterel.kahunas.chat.newChat.feature.groupchat.header.AddGroupChannelHeaderView;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class AddChannelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the create-group row. Its icon and title are separate fields, found by their own ids
   * rather than through this container.
   */
  @NonNull
  public final LinearLayout createGroupContainer;

  @NonNull
  public final AppCompatImageView createGroupImageView;

  @NonNull
  public final TextView createGroupTitleTextView;

  @NonNull
  public final TextView emptyStateView;

  /**
   * Typed as the custom header class, so the generic findChildViewById result is cast to that type
   * at this assignment. A layout element of another class at this id fails with
   * ClassCastException.
   */
  @NonNull
  public final AddGroupChannelHeaderView groupHeaderView;

  /**
   * A ConstraintLayout Barrier, looked up like the other children, so bind also fails when it is
   * absent.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final AddChannelHeaderView headerView;

  @NonNull
  public final MessageComposerView messageComposerView;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final TextView usersTitle;

  private AddChannelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createGroupContainer, @NonNull AppCompatImageView createGroupImageView,
      @NonNull TextView createGroupTitleTextView, @NonNull TextView emptyStateView,
      @NonNull AddGroupChannelHeaderView groupHeaderView, @NonNull Barrier headerBarrier,
      @NonNull AddChannelHeaderView headerView, @NonNull MessageComposerView messageComposerView,
      @NonNull MessageListView messageListView, @NonNull RecyclerView usersRecyclerView,
      @NonNull TextView usersTitle) {
    this.rootView = rootView;
    this.createGroupContainer = createGroupContainer;
    this.createGroupImageView = createGroupImageView;
    this.createGroupTitleTextView = createGroupTitleTextView;
    this.emptyStateView = emptyStateView;
    this.groupHeaderView = groupHeaderView;
    this.headerBarrier = headerBarrier;
    this.headerView = headerView;
    this.messageComposerView = messageComposerView;
    this.messageListView = messageListView;
    this.usersRecyclerView = usersRecyclerView;
    this.usersTitle = usersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached. It is added only when
    // attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.add_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the eleven checks stop at the first absent
    // child. For example, with groupHeaderView missing, the checks from headerBarrier on are
    // skipped.
    missingId: {
      id = R.id.createGroupContainer;
      LinearLayout createGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (createGroupContainer == null) {
        break missingId;
      }

      id = R.id.createGroupImageView;
      AppCompatImageView createGroupImageView = ViewBindings.findChildViewById(rootView, id);
      if (createGroupImageView == null) {
        break missingId;
      }

      id = R.id.createGroupTitleTextView;
      TextView createGroupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createGroupTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      TextView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.groupHeaderView;
      AddGroupChannelHeaderView groupHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderView == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.headerView;
      AddChannelHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.messageComposerView;
      MessageComposerView messageComposerView = ViewBindings.findChildViewById(rootView, id);
      if (messageComposerView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      id = R.id.usersTitle;
      TextView usersTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A layout whose root is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new AddChannelViewBinding((ConstraintLayout) rootView, createGroupContainer,
          createGroupImageView, createGroupTitleTextView, emptyStateView, groupHeaderView,
          headerBarrier, headerView, messageComposerView, messageListView, usersRecyclerView,
          usersTitle);
    }
    // Maps the last id tried to its resource name for the message. getResourceName itself throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
