package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterel.kahunas.R;

/**
 * A data binding class for the Fragment View Workout Day New UI layout.
 */
public abstract class FragmentViewWorkoutDayNewBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView exerciseRecyclerView;

	@NonNull
	public final TextView restDayView;

	@NonNull
	public final LinearLayout viewDayRootLayout;

	/**
	 * Views are passed in by the concrete binding; this class only keeps them.
	 */
	protected FragmentViewWorkoutDayNewBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView exerciseRecyclerView, TextView restDayView,
			LinearLayout viewDayRootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.exerciseRecyclerView = exerciseRecyclerView;
		this.restDayView = restDayView;
		this.viewDayRootLayout = viewDayRootLayout;
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	public static FragmentViewWorkoutDayNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	@Deprecated
	public static FragmentViewWorkoutDayNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflation goes through the data binding runtime so the concrete class for this layout is
		// created.
		return ViewDataBinding.<FragmentViewWorkoutDayNewBinding>inflateInternal(inflater, R.layout.fragment_view_workout_day_new, root, attachToRoot, component);
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	public static FragmentViewWorkoutDayNewBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root is not attached and gets no parent layout params.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	@Deprecated
	public static FragmentViewWorkoutDayNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentViewWorkoutDayNewBinding>inflateInternal(inflater, R.layout.fragment_view_workout_day_new, null, false, component);
	}

	/**
	 * Binds the given root view of this layout file to a new binding.
	 */
	public static FragmentViewWorkoutDayNewBinding bind(@NonNull View view) {
		// The view must be this layout's root; the default component is used.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds the given root view of this layout file to a new binding.
	 */
	@Deprecated
	public static FragmentViewWorkoutDayNewBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only for views inflated from this layout.
		return (FragmentViewWorkoutDayNewBinding)bind(component, view, R.layout.fragment_view_workout_day_new);
	}
}
