/*
 * Holds direct references to the views of the view_daily_habits_fragment layout. These are a
 * LinearLayout root, a date label, seven day titles, previous and next date cards with their
 * icons, an empty-data text, a RecyclerView and two week-title rows. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then hands the root to
 * bind. bind looks up every required child by id and builds the binding only when all of them are
 * found. Otherwise it throws with the name of the first id that was absent. Unlike the
 * data-binding classes here, it has no variables and no rebind cycle.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

public final class ViewDailyHabitsFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot as the top of the inflated hierarchy.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView dayTitleFri;

    @NonNull
    public final TextView dayTitleMon;

    @NonNull
    public final TextView dayTitleSat;

    @NonNull
    public final TextView dayTitleSun;

    @NonNull
    public final TextView dayTitleThu;

    @NonNull
    public final TextView dayTitleTue;

    @NonNull
    public final TextView dayTitleWed;

    @NonNull
    public final CardView nextDateButton;

    @NonNull
    public final ImageView nextDateImageView;

    @NonNull
    public final TextView noHabitsDataView;

    @NonNull
    public final CardView prevDateButton;

    @NonNull
    public final ImageView prevDateImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout weekTitlesForClient;

    @NonNull
    public final LinearLayout weekTitlesForCoach;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ViewDailyHabitsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dateTextView, @NonNull TextView dayTitleFri,
            @NonNull TextView dayTitleMon, @NonNull TextView dayTitleSat,
            @NonNull TextView dayTitleSun, @NonNull TextView dayTitleThu,
            @NonNull TextView dayTitleTue, @NonNull TextView dayTitleWed,
            @NonNull CardView nextDateButton, @NonNull ImageView nextDateImageView,
            @NonNull TextView noHabitsDataView, @NonNull CardView prevDateButton,
            @NonNull ImageView prevDateImageView, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout weekTitlesForClient, @NonNull LinearLayout weekTitlesForCoach) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.dayTitleFri = dayTitleFri;
        this.dayTitleMon = dayTitleMon;
        this.dayTitleSat = dayTitleSat;
        this.dayTitleSun = dayTitleSun;
        this.dayTitleThu = dayTitleThu;
        this.dayTitleTue = dayTitleTue;
        this.dayTitleWed = dayTitleWed;
        this.nextDateButton = nextDateButton;
        this.nextDateImageView = nextDateImageView;
        this.noHabitsDataView = noHabitsDataView;
        this.prevDateButton = prevDateButton;
        this.prevDateImageView = prevDateImageView;
        this.recyclerView = recyclerView;
        this.weekTitlesForClient = weekTitlesForClient;
        this.weekTitlesForCoach = weekTitlesForCoach;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailyHabitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailyHabitsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.view_daily_habits_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDailyHabitsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Any break leaves this block and falls through to the exception; the return at its end is
        // reached only when all sixteen children were found.
        missingId: {
            id = R.id.date_text_view;
            // findChildViewById searches below rootView and returns null when no descendant has
            // the id.
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id name, so when several views are missing the
            // error names the earliest of them in that order.
            id = R.id.day_title_fri;
            TextView dayTitleFri = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleFri == null) {
                break missingId;
            }

            id = R.id.day_title_mon;
            TextView dayTitleMon = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleMon == null) {
                break missingId;
            }

            id = R.id.day_title_sat;
            TextView dayTitleSat = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleSat == null) {
                break missingId;
            }

            id = R.id.day_title_sun;
            TextView dayTitleSun = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleSun == null) {
                break missingId;
            }

            id = R.id.day_title_thu;
            TextView dayTitleThu = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleThu == null) {
                break missingId;
            }

            id = R.id.day_title_tue;
            TextView dayTitleTue = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleTue == null) {
                break missingId;
            }

            id = R.id.day_title_wed;
            TextView dayTitleWed = ViewBindings.findChildViewById(rootView, id);
            if (dayTitleWed == null) {
                break missingId;
            }

            id = R.id.next_date_button;
            // The lookup is typed by the target variable, so a view with this id but of another
            // class fails with ClassCastException.
            CardView nextDateButton = ViewBindings.findChildViewById(rootView, id);
            if (nextDateButton == null) {
                break missingId;
            }

            id = R.id.next_date_image_view;
            ImageView nextDateImageView = ViewBindings.findChildViewById(rootView, id);
            if (nextDateImageView == null) {
                break missingId;
            }

            id = R.id.no_habits_data_view;
            TextView noHabitsDataView = ViewBindings.findChildViewById(rootView, id);
            if (noHabitsDataView == null) {
                break missingId;
            }

            id = R.id.prev_date_button;
            CardView prevDateButton = ViewBindings.findChildViewById(rootView, id);
            if (prevDateButton == null) {
                break missingId;
            }

            id = R.id.prev_date_image_view;
            ImageView prevDateImageView = ViewBindings.findChildViewById(rootView, id);
            if (prevDateImageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.week_titles_for_client;
            LinearLayout weekTitlesForClient = ViewBindings.findChildViewById(rootView, id);
            if (weekTitlesForClient == null) {
                break missingId;
            }

            id = R.id.week_titles_for_coach;
            LinearLayout weekTitlesForCoach = ViewBindings.findChildViewById(rootView, id);
            if (weekTitlesForCoach == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewDailyHabitsFragmentBinding((LinearLayout) rootView, dateTextView,
                    dayTitleFri, dayTitleMon, dayTitleSat, dayTitleSun, dayTitleThu, dayTitleTue,
                    dayTitleWed, nextDateButton, nextDateImageView, noHabitsDataView,
                    prevDateButton, prevDateImageView, recyclerView, weekTitlesForClient,
                    weekTitlesForCoach);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
