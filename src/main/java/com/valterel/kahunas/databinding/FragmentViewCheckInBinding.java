/*
 * Holds direct references to the check-in screen's views. inflate builds the tree from
 * R.layout.fragment_view_check_in and passes the root to bind. bind finds the header, the
 * RecyclerView and the container by id, and wraps the header in its own binding. A missing view
 * stops construction with a NullPointerException naming that view's id.
 */
package com.valterel.kahunas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterel.kahunas.R;

/**
 * A data binding class for the Fragment View Check-In UI layout.
 */
public final class FragmentViewCheckInBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout viewCheckInContainer;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final HeaderViewTitleBinding headerView;

	private FragmentViewCheckInBinding(@NonNull LinearLayout rootView,
			@NonNull HeaderViewTitleBinding headerView, @NonNull RecyclerView recyclerView,
			@NonNull LinearLayout viewCheckInContainer) {
		this.rootView = rootView;
		this.headerView = headerView;
		this.recyclerView = recyclerView;
		this.viewCheckInContainer = viewCheckInContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	public static FragmentViewCheckInBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates and returns a binding of this layout file.
	 */
	@NonNull
	public static FragmentViewCheckInBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false, so the returned view is the layout's root and not
		// parent. When parent is given it only supplies layout params. It must be non-null if
		// attachToParent is true, because addView is then called on it.
		View root = inflater.inflate(R.layout.fragment_view_check_in, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the given root view of this layout file to a new binding.
	 */
	@NonNull
	public static FragmentViewCheckInBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out with id still holding the id just tried, so the code after
		// the block names exactly that view. The lookups run in order: header, list, container.
		missingId: {
			id = R.id.header_view;
			View headerView = ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}
			HeaderViewTitleBinding binding_headerView = HeaderViewTitleBinding.bind(headerView);

			id = R.id.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.view_check_in_container;
			LinearLayout viewCheckInContainer = ViewBindings.findChildViewById(rootView, id);
			if (viewCheckInContainer == null) {
				break missingId;
			}

			// Casts rootView to LinearLayout, so bind expects the layout's own root view and not
			// one of its children.
			return new FragmentViewCheckInBinding((LinearLayout) rootView, binding_headerView,
					recyclerView, viewCheckInContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
