/*
 * Gives typed access to the header, list and composer views of fragment_message_list. Instances
 * come only from bind, reached directly or through inflate, and bind checks the three children in
 * order. Any absent child stops binding with an error carrying its resource name, so the fields
 * are never null once built.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import com.valterel.kahunas.R;

/**
 * Holds typed references to the views of the fragment_message_list layout.
 */
public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageComposerView messageComposerView;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  private FragmentMessageListBinding(@NonNull LinearLayout rootView, @NonNull MessageComposerView messageComposerView, @NonNull MessageListHeaderView messageListHeaderView, @NonNull MessageListView messageListView) {
    this.rootView = rootView;
    this.messageComposerView = messageComposerView;
    this.messageListHeaderView = messageListHeaderView;
    this.messageListView = messageListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; a non-null parent only lends
    // layout parameters until the root is added to it.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call, with id still set to the view that was looked
    // for.
    missingId: {
      id = R.id.messageComposerView;
      MessageComposerView messageComposerView = ViewBindings.findChildViewById(rootView, id);
      if (messageComposerView == null) {
        break missingId;
      }

      id = R.id.messageListHeaderView;
      MessageListHeaderView messageListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (messageListHeaderView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new FragmentMessageListBinding((LinearLayout) rootView, messageComposerView, messageListHeaderView, messageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
