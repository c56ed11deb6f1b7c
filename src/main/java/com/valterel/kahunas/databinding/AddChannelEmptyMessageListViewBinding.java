/*
 * Wraps the add_channel_empty_message_list_view layout, whose root is a single TextView with no
 * child views to look up. inflate builds the tree and passes it to bind, which only checks for
 * null and casts.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valterel.kahunas.R;

public final class AddChannelEmptyMessageListViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddChannelEmptyMessageListViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelEmptyMessageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelEmptyMessageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_channel_empty_message_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelEmptyMessageListViewBinding bind(@NonNull View rootView) {
    // Rejects a null root up front. Otherwise the cast and constructor below would accept null,
    // and getRoot would return null despite its NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddChannelEmptyMessageListViewBinding((TextView) rootView);
  }
}
