/*
 * Binds the header_view_title layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the back button, the other-plans button and the title text by ID.
 * All three are required, so if any one is missing, bind throws with that view's resource name
 * instead of returning a partial binding.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

/**
 * Holds typed references to the views of the header_view_title layout.
 */
public final class HeaderViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button otherPlansButton;

  @NonNull
  public final TextView titleTextView;

  private HeaderViewTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull Button otherPlansButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.otherPlansButton = otherPlansButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the returned view, so bind
    // gets the LinearLayout rather than the parent. The parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.header_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID it searched for, so the throw
    // after the block names that view. For example, if back_button is found but other_plans_button
    // is not, the message names other_plans_button.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.other_plans_button;
      Button otherPlansButton = ViewBindings.findChildViewById(rootView, id);
      if (otherPlansButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new HeaderViewTitleBinding((LinearLayout) rootView, backButton, otherPlansButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
