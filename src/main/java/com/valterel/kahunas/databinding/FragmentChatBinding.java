/*
 * Holds typed references to the chat screen's views: message list and input, search bar,
 * attachment strip, voice recorder, send progress and the title header. inflate inflates
 * fragment_chat and hands the root to bind; bind can also be called on a root inflated elsewhere.
 * bind requires all eleven child views and throws on the first one absent, so every field of a
 * built instance is non-null. The header is not a plain view but a nested binding of its own.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.valterel.kahunas.chat.old.chat.audioRecorder.AudioRecordView;

import com.valterel.kahunas.R;

/**
 * Holds typed references to the views of the fragment_chat layout.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final HeaderViewTitleBinding headerView;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final AudioRecordView recorderView;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ProgressBar sendProgressBar;

  /**
   * Private, so bind is the only way to build an instance and every lookup has succeeded before it
   * runs.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachIcon, @NonNull RecyclerView attachmentsRecycler, @NonNull ImageButton clearSearchButton, @NonNull HeaderViewTitleBinding headerView, @NonNull MessageInput messageInput, @NonNull MessagesList messagesList, @NonNull AudioRecordView recorderView, @NonNull ImageButton searchButton, @NonNull EditText searchEditText, @NonNull LinearLayout searchView, @NonNull ProgressBar sendProgressBar) {
    this.rootView = rootView;
    this.attachIcon = attachIcon;
    this.attachmentsRecycler = attachmentsRecycler;
    this.clearSearchButton = clearSearchButton;
    this.headerView = headerView;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.recorderView = recorderView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
    this.sendProgressBar = sendProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; the parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; each null result breaks out with id naming the view that was not
    // found.
    missingId: {
      id = R.id.attach_icon;
      ImageView attachIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachIcon == null) {
        break missingId;
      }

      id = R.id.attachments_recycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The included header is bound through its own binding, which checks its own children and
      // can throw on its own.
      HeaderViewTitleBinding binding_headerView = HeaderViewTitleBinding.bind(headerView);

      id = R.id.message_input;
      MessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messages_list;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.recorder_view;
      // The custom recorder view is found like any other; a different class under this id fails
      // the assignment's cast rather than breaking out.
      AudioRecordView recorderView = ViewBindings.findChildViewById(rootView, id);
      if (recorderView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.send_progress_bar;
      ProgressBar sendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, attachIcon, attachmentsRecycler, clearSearchButton, binding_headerView, messageInput, messagesList, recorderView, searchButton, searchEditText, searchView, sendProgressBar);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view,
    // e.g. its send_progress_bar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
