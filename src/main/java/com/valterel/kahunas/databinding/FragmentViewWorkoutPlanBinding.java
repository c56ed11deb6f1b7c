/*
 * Builds a typed holder for the workout plan layout. inflate creates the view tree from
 * R.layout.fragment_view_workout_plan and hands its root to bind. bind looks up twenty-one
 * required children by id in a fixed order, wraps the two included layouts in their own bindings,
 * and passes everything to the private constructor. The holder keeps no state beyond final view
 * references. A missing child aborts with a NullPointerException naming the first id not found.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valterel.kahunas.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A data binding class for the Fragment View Workout Plan UI layout.
 */
public final class FragmentViewWorkoutPlanBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout when it builds the holder, so that view must be of this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is found by its own id somewhere under the root. None is null once
   * construction succeeds, because bind refuses to build the holder if any lookup fails.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  /**
   * A nested binding rather than a view. bind creates it from the view found at R.id.header_view,
   * and that view's contents are reached through it.
   */
  @NonNull
  public final HeaderViewTitleBinding headerView;

  @NonNull
  public final ImageView listIconTintBg;

  @NonNull
  public final ImageView listImg;

  @NonNull
  public final Button logWorkoutBtn;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Likewise a nested binding, built over the view found at R.id.no_connection_error.
   */
  @NonNull
  public final NoConnectionErrorUiBinding noConnectionError;

  @NonNull
  public final ConstraintLayout programOverviewContainer;

  @NonNull
  public final TextView programOverviewTitle;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout workoutContentContainer;

  @NonNull
  public final TextView workoutContentDescription;

  @NonNull
  public final TextView workoutContentTitle;

  @NonNull
  public final LinearLayout workoutSummaryContainer;

  @NonNull
  public final NestedScrollView workoutSummaryContentContainer;

  @NonNull
  public final TextView workoutSummaryDescription;

  @NonNull
  public final TextView workoutSummaryTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It stores
   * references and does no lookups of its own.
   */
  private FragmentViewWorkoutPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull HeaderViewTitleBinding headerView, @NonNull ImageView listIconTintBg,
      @NonNull ImageView listImg, @NonNull Button logWorkoutBtn,
      @NonNull ConstraintLayout mainContainer, @NonNull NoConnectionErrorUiBinding noConnectionError,
      @NonNull ConstraintLayout programOverviewContainer, @NonNull TextView programOverviewTitle,
      @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tagsRecyclerView, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout workoutContentContainer, @NonNull TextView workoutContentDescription,
      @NonNull TextView workoutContentTitle, @NonNull LinearLayout workoutSummaryContainer,
      @NonNull NestedScrollView workoutSummaryContentContainer,
      @NonNull TextView workoutSummaryDescription, @NonNull TextView workoutSummaryTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.headerView = headerView;
    this.listIconTintBg = listIconTintBg;
    this.listImg = listImg;
    this.logWorkoutBtn = logWorkoutBtn;
    this.mainContainer = mainContainer;
    this.noConnectionError = noConnectionError;
    this.programOverviewContainer = programOverviewContainer;
    this.programOverviewTitle = programOverviewTitle;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tagsRecyclerView = tagsRecyclerView;
    this.viewPager = viewPager;
    this.workoutContentContainer = workoutContentContainer;
    this.workoutContentDescription = workoutContentDescription;
    this.workoutContentTitle = workoutContentTitle;
    this.workoutSummaryContainer = workoutSummaryContainer;
    this.workoutSummaryContentContainer = workoutSummaryContentContainer;
    this.workoutSummaryDescription = workoutSummaryDescription;
    this.workoutSummaryTitle = workoutSummaryTitle;
  }

  /**
   * Returns the ConstraintLayout that the caller adds to the screen; all the child fields live
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from a container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent. The root is then added by hand. parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_view_workout_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in order inside the labeled block. Any lookup that fails jumps out with id still
   * set to the id that failed, so the code after the block can report it.
   */
  @NonNull
  public static FragmentViewWorkoutPlanBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the id under test at the moment the block is
    // left.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the subtree under rootView. A match of the wrong widget type
      // fails on this assignment with a ClassCastException, not with the missing-id error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      // The header is looked up as a plain View and then handed to HeaderViewTitleBinding.bind.
      // Any exception from that call propagates before the remaining ids are checked.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderViewTitleBinding binding_headerView = HeaderViewTitleBinding.bind(headerView);

      id = R.id.listIconTintBg;
      ImageView listIconTintBg = ViewBindings.findChildViewById(rootView, id);
      if (listIconTintBg == null) {
        break missingId;
      }

      id = R.id.list_img;
      ImageView listImg = ViewBindings.findChildViewById(rootView, id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.log_workout_btn;
      Button logWorkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logWorkoutBtn == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_error;
      // Handled the same way as the header: found as a plain View and wrapped by
      // NoConnectionErrorUiBinding.bind before the lookups go on.
      View noConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionError == null) {
        break missingId;
      }
      NoConnectionErrorUiBinding binding_noConnectionError = NoConnectionErrorUiBinding.bind(noConnectionError);

      id = R.id.program_overview_container;
      ConstraintLayout programOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewContainer == null) {
        break missingId;
      }

      id = R.id.program_overview_title;
      TextView programOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (programOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A material TabLayout is looked up like any other view. Its pairing with the ViewPager2
      // found next is not set up here.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tags_recycler_view;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.workout_content_container;
      LinearLayout workoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutContentContainer == null) {
        break missingId;
      }

      id = R.id.workout_content_description;
      TextView workoutContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (workoutContentDescription == null) {
        break missingId;
      }

      id = R.id.workout_content_title;
      TextView workoutContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutContentTitle == null) {
        break missingId;
      }

      id = R.id.workout_summary_container;
      LinearLayout workoutSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutSummaryContainer == null) {
        break missingId;
      }

      id = R.id.workout_summary_content_container;
      NestedScrollView workoutSummaryContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutSummaryContentContainer == null) {
        break missingId;
      }

      id = R.id.workout_summary_description;
      TextView workoutSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (workoutSummaryDescription == null) {
        break missingId;
      }

      id = R.id.workout_summary_title;
      // Last of the twenty-one checks. Reaching the return means every lookup succeeded.
      TextView workoutSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutSummaryTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the two nested bindings in place
      // of their raw views.
      return new FragmentViewWorkoutPlanBinding((ConstraintLayout) rootView, arrow,
          attachmentsRecyclerView, binding_headerView, listIconTintBg, listImg, logWorkoutBtn,
          mainContainer, binding_noConnectionError, programOverviewContainer, programOverviewTitle,
          tabContainer, tabLayout, tagsRecyclerView, viewPager, workoutContentContainer,
          workoutContentDescription, workoutContentTitle, workoutSummaryContainer,
          workoutSummaryContentContainer, workoutSummaryDescription, workoutSummaryTitle);
    }
    // getResourceName gives the full name of the id that failed. For example, a missing tab_layout
    // breaks out with id = R.id.tab_layout, and the message ends with that resource's full name.
    // getResourceName itself throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
