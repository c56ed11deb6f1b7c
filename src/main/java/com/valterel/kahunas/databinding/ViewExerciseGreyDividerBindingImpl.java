/*
 * Implements the binding for view_exercise_grey_divider, a layout with a FrameLayout root and
 * nothing bound inside it. The noneGrey value is kept for getNoneGrey only. The constructor maps
 * the one root view, tags the root with this binding and calls invalidateAll; the next
 * executeBindings clears the flags and has no views to update, so hasPendingBindings stays false
 * after that.
 */
package com.valterel.kahunas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.BR;
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;

public class ViewExerciseGreyDividerBindingImpl extends ViewExerciseGreyDividerBinding  {

    /**
     * Both tables are null because the layout has no includes and no views mapped by id, leaving
     * the root as the only mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewExerciseGreyDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the FrameLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewExerciseGreyDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once it has been found, then stores this binding on the
        // root and marks everything dirty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2, replacing the initial all-ones value, so
                // hasPendingBindings reports true until the next pass.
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
        // Any id other than noneGrey returns false and stores nothing.
        if (BR.noneGrey == variableId) {
            setNoneGrey((ExerciseViewHolderData.GREY_DIVIDER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoneGrey(@Nullable ExerciseViewHolderData.GREY_DIVIDER NoneGrey) {
        // Only stores the value: no flag is set and no rebind is requested, since no view reads
        // it.
        this.mNoneGrey = NoneGrey;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass consists only of resetting the flags under
            // the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noneGrey
        flag 1 (0x2L): null
    flag mapping end*/
}
