/*
 * Concrete binding for the workout-day layout that exposes its root, its rest-day text and its
 * exercise list, but binds no variables. The constructor maps three views and calls invalidateAll.
 * executeBindings only clears the dirty flag, so a rebind pass changes nothing on screen.
 */
package com.valterel.kahunas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valterel.kahunas.R;

/**
 * A data binding class for the Fragment View Workout Day New UI layout.
 *
 * This concrete implementation is an auto-generated data binding class from
 * {@link FragmentViewWorkoutDayNewBinding}
 */
public class FragmentViewWorkoutDayNewBindingImpl extends FragmentViewWorkoutDayNewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		// Slot 0 is the root LinearLayout, found without an id entry here. The text and the list
		// take slots 1 and 2 from these ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rest_day_view, 1);
		sViewsWithIds.put(R.id.exercise_recycler_view, 2);
	}

	/**
	 * Maps the layout's views and binds them.
	 */
	public FragmentViewWorkoutDayNewBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private FragmentViewWorkoutDayNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[2]
				, (TextView) bindings[1]
				, (LinearLayout) bindings[0]
				);
		// Clears the root's tag once mapping has read it.
		this.viewDayRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// There is nothing to push to views. Resetting the flags is what makes hasPendingBindings
		// report false afterwards.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
