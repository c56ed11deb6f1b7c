package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valterel.kahunas.R;
import com.valterel.kahunas.base.GeneralAdapter;

/**
 * A data binding class for the Fragment Swap Exercise UI layout.
 */
public abstract class FragmentSwapExerciseBinding extends ViewDataBinding {
	/**
	 * Required in the layout; the field is declared non-null and the constructor stores it as
	 * passed.
	 */
	@NonNull
	public final ImageButton clearSearchButton;

	@NonNull
	public final HeaderViewTitleBinding headerView;

	@NonNull
	public final RecyclerView exerciseRecyclerView;

	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	@NonNull
	public final EditText searchEditText;

	/**
	 * Set only through setAdapter, which marks the adapter dirty so the next rebind hands it to
	 * the exercise list.
	 */
	@Bindable
	protected GeneralAdapter mAdapter;

	/**
	 * Field values come from the concrete binding in mapped-view order; the base class only stores
	 * them.
	 */
	protected FragmentSwapExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton clearSearchButton, RecyclerView exerciseRecyclerView, HeaderViewTitleBinding headerView, EditText searchEditText, SwipeRefreshLayout swipeRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clearSearchButton = clearSearchButton;
		this.exerciseRecyclerView = exerciseRecyclerView;
		this.headerView = headerView;
		this.searchEditText = searchEditText;
		this.swipeRefreshLayout = swipeRefreshLayout;
	}

	/**
	 * Null until setAdapter is called with a value, or after it is called with null.
	 */
	@Nullable
	public GeneralAdapter getAdapter() {
		return mAdapter;
	}

	/**
	 * Implemented by the concrete binding, which also flags a rebind and notifies observers of the
	 * adapter property.
	 */
	public abstract void setAdapter(@Nullable GeneralAdapter adapter);

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	public static FragmentSwapExerciseBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default binding component, so layout adapters registered there
		// apply.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	@Deprecated
	public static FragmentSwapExerciseBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflation goes through the data binding runtime so the matching concrete class for this
		// layout is built.
		return ViewDataBinding.<FragmentSwapExerciseBinding>inflateInternal(inflater, R.layout.fragment_swap_exercise, root, attachToRoot, component);
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	public static FragmentSwapExerciseBinding inflate(@NonNull LayoutInflater inflater) {
		// Root-less inflation: the returned view is not attached, and layout params from a parent
		// are not applied.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	@Deprecated
	public static FragmentSwapExerciseBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentSwapExerciseBinding>inflateInternal(inflater, R.layout.fragment_swap_exercise, null, false, component);
	}

	/**
	 * Binds the given root view of this layout file to a new binding.
	 */
	public static FragmentSwapExerciseBinding bind(@NonNull View view) {
		// The view must be the root of this layout; the default component is used.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds the given root view of this layout file to a new binding.
	 */
	@Deprecated
	public static FragmentSwapExerciseBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from this layout.
		return (FragmentSwapExerciseBinding)bind(component, view, R.layout.fragment_swap_exercise);
	}
}
