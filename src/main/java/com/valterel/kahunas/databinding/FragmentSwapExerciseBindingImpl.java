/*
 * Concrete binding for the swap-exercise layout that keeps the exercise list's adapter in step
 * with the adapter variable. Construction maps six views from the inflated tree and then calls
 * invalidateAll so that a first binding pass runs. setAdapter stores the adapter and marks it
 * dirty. executeBindings later reads and clears the dirty bits under the object's lock, and pushes
 * the current adapter to the RecyclerView when any bit is set.
 */
package com.valterel.kahunas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valterel.kahunas.BR;
import com.valterel.kahunas.R;
import com.valterel.kahunas.base.GeneralAdapter;
import com.valterel.kahunas.extensions.RecyclerViewBindingKt;

/**
 * A data binding class for the Fragment Swap Exercise UI layout.
 *
 * This concrete implementation is an auto-generated data binding class from
 * {@link FragmentSwapExerciseBinding}
 */
public class FragmentSwapExerciseBindingImpl extends FragmentSwapExerciseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final LinearLayout mboundView0;

	// bit 0x1: adapter changed, bit 0x2: full invalidation
	private long mDirtyFlags = -1;

	static {
		sIncludes = null;
		// The ids mapped here go to fixed slots in the array that mapBindings fills. Slots 0 and 1
		// are not listed, so the root and the RecyclerView are found through their view tags
		// instead.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_view, 2);
		sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
		sViewsWithIds.put(R.id.search_edit_text, 4);
		sViewsWithIds.put(R.id.clear_search_button, 5);
	}

	/**
	 * Maps the layout's views and binds them.
	 */
	public FragmentSwapExerciseBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Six slots, indices 0 to 5, matching the highest index read in the constructor below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private FragmentSwapExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageButton) bindings[5]
				, (RecyclerView) bindings[1]
				, (bindings[2] != null) ? HeaderViewTitleBinding.bind((View) bindings[2]) : null
				, (EditText) bindings[4]
				, (SwipeRefreshLayout) bindings[3]
				);
		// Clears the tags that identified the bound views during mapping, once the array has been
		// read.
		this.exerciseRecyclerView.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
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
		// Any other id returns false, telling the caller that this layout has no such variable.
		if (BR.adapter == variableId) {
			setAdapter((GeneralAdapter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAdapter(@Nullable GeneralAdapter adapter) {
		this.mAdapter = adapter;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.adapter);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The snapshot and the reset happen together under the lock. A setAdapter that lands
			// after this point marks the flags again and gets its own pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GeneralAdapter adapter = mAdapter;

		// Example: after construction the flags are 0x2, and setAdapter makes them 0x3.
		// executeBindings copies 0x3 and resets the field to 0. Since 0x3 & 0x3 is non-zero, the
		// adapter is bound once, with the other arguments held fixed.
		if ((dirtyFlags & 0x3L) != 0) {
			RecyclerViewBindingKt.bindRecyclerViewAdapter(this.exerciseRecyclerView, true, false, adapter, null);
		}
	}
}
