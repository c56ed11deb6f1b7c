/*
 * Concrete binding for the view_exercise_log_empty layout, whose root is its only mapped view. The
 * constructor maps one slot, clears the root's tag and marks itself dirty. setNoneLogEmpty just
 * stores the value, and executeBindings only resets the dirty flags, so the variable never changes
 * any view.
 */
package com.valterel.kahunas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterel.kahunas.BR;

@SuppressWarnings("unchecked")
public class ViewExerciseLogEmptyBindingImpl extends ViewExerciseLogEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views and no includes, so the bindings array holds just the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Array size 1: slot 0 is the root.
     */
    public ViewExerciseLogEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewExerciseLogEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is cast to plain View, so any root type the layout uses fits.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2), replacing the all-ones starting value; hasPendingBindings
                // stays true until executeBindings clears it.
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

    /**
     * True only for BR.noneLogEmpty; a non-null value of another type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.noneLogEmpty == variableId) {
            setNoneLogEmpty((com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit, notifying listeners or requesting a rebind, so
     * no binding pass follows this call.
     */
    public void setNoneLogEmpty(@Nullable com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT NoneLogEmpty) {
        this.mNoneLogEmpty = NoneLogEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; nothing is read and no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noneLogEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
