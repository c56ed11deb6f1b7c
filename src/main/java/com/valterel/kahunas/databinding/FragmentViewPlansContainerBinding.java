/*
 * Holds the plans container's two required children: the frame that receives content and the title
 * header, itself wrapped in a nested binding. inflate builds the layout and calls bind, which
 * checks both in order and throws with the missing view's resource name.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

/**
 * Holds typed references to the views of the fragment_view_plans_container layout.
 */
public final class FragmentViewPlansContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final HeaderViewTitleBinding headerView;

  private FragmentViewPlansContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentContainer, @NonNull HeaderViewTitleBinding headerView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPlansContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPlansContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_plans_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPlansContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names this one.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header's own binding checks its children in turn and can throw on its own.
      HeaderViewTitleBinding binding_headerView = HeaderViewTitleBinding.bind(headerView);

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentViewPlansContainerBinding((LinearLayout) rootView, contentContainer, binding_headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
