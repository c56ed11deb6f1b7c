/*
 * Binds the item_client layout to typed fields, so callers reach its thirteen child views without
 * looking each one up again. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id and only then calls the private constructor. A caller
 * that already has an inflated tree calls bind directly. An instance holds no state beyond final
 * view references, each set once, so a binding stays tied to the tree it was built from.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

public final class ItemClientBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CardView chatBadge;

  @NonNull
  public final TextView chatBadgeCountTextview;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ConstraintLayout chatButtonContainer;

  @NonNull
  public final LinearLayout checkInDayView;

  @NonNull
  public final TextView checkInDaysTextView;

  @NonNull
  public final CardView notificationsBadge;

  @NonNull
  public final ImageButton notificationsButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout topUserView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ImageView viewButton;

  private ItemClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull CardView chatBadge, @NonNull TextView chatBadgeCountTextview,
      @NonNull ImageButton chatButton, @NonNull ConstraintLayout chatButtonContainer,
      @NonNull LinearLayout checkInDayView, @NonNull TextView checkInDaysTextView,
      @NonNull CardView notificationsBadge, @NonNull ImageButton notificationsButton,
      @NonNull View separatorView, @NonNull LinearLayout topUserView,
      @NonNull TextView userNameTextView, @NonNull ImageView viewButton) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.chatBadge = chatBadge;
    this.chatBadgeCountTextview = chatBadgeCountTextview;
    this.chatButton = chatButton;
    this.chatButtonContainer = chatButtonContainer;
    this.checkInDayView = checkInDayView;
    this.checkInDaysTextView = checkInDaysTextView;
    this.notificationsBadge = notificationsBadge;
    this.notificationsButton = notificationsButton;
    this.separatorView = separatorView;
    this.topUserView = topUserView;
    this.userNameTextView = userNameTextView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not applied and the
   * returned view is left detached.
   */
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters, then
   * adds the view itself when attachToParent is true; in that case parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing. For example, if
   * both chat_badge and separator_view are absent, the exception names chat_badge because its
   * lookup runs earlier.
   */
  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: every break jumps past the return to the throw below, with id still holding
    // the resource id of the lookup that failed.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.chat_badge;
      CardView chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }

      id = R.id.chat_badge_count_textview;
      TextView chatBadgeCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (chatBadgeCountTextview == null) {
        break missingId;
      }

      id = R.id.chat_button;
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_button_container;
      ConstraintLayout chatButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonContainer == null) {
        break missingId;
      }

      id = R.id.check_in_day_view;
      LinearLayout checkInDayView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDayView == null) {
        break missingId;
      }

      id = R.id.check_in_days_text_view;
      TextView checkInDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDaysTextView == null) {
        break missingId;
      }

      id = R.id.notifications_badge;
      CardView notificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadge == null) {
        break missingId;
      }

      id = R.id.notifications_button;
      ImageButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.top_user_view;
      LinearLayout topUserView = ViewBindings.findChildViewById(rootView, id);
      if (topUserView == null) {
        break missingId;
      }

      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.view_button;
      ImageView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemClientBinding((LinearLayout) rootView, avatarImageView, chatBadge,
          chatBadgeCountTextview, chatButton, chatButtonContainer, checkInDayView,
          checkInDaysTextView, notificationsBadge, notificationsButton, separatorView, topUserView,
          userNameTextView, viewButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so a missing
    // view_button gives a message ending in id/view_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
