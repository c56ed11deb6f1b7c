/*
 * Gives typed access to the no_connection_error_ui layout: a root ConstraintLayout holding an
 * error text, an inner ConstraintLayout, an image and a retry button. inflate builds the tree and
 * hands it to bind. bind resolves all four children by id before constructing the holder, so a
 * missing child ends in an exception rather than a partly filled binding.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

public final class NoConnectionErrorUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout noConnectionError;

  @NonNull
  public final ImageView noConnectionImage;

  @NonNull
  public final Button retryButton;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private NoConnectionErrorUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull ConstraintLayout noConnectionError,
      @NonNull ImageView noConnectionImage, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.noConnectionError = noConnectionError;
    this.noConnectionImage = noConnectionImage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionErrorUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches through addView if asked, so a null
   * parent is valid only with attachToParent false.
   */
  @NonNull
  public static NoConnectionErrorUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_connection_error_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run errorText, no_connection_error, no_connection_image, then retryButton; the first
   * that returns null decides which id the exception names.
   */
  @NonNull
  public static NoConnectionErrorUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.no_connection_error;
      ConstraintLayout noConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionError == null) {
        break missingId;
      }

      id = R.id.no_connection_image;
      ImageView noConnectionImage = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionImage == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NoConnectionErrorUiBinding((ConstraintLayout) rootView, errorText,
          noConnectionError, noConnectionImage, retryButton);
    }
    // Resolves the failing id to its resource name for the message, e.g. a missing retry button
    // gives one ending in id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
