/*
 * Concrete binding for the empty swap-exercise row, whose layout has only a root view and no
 * binding expressions. Construction maps that one view, clears its tag and registers the root,
 * then invalidateAll marks the binding dirty and asks for a rebind. mDirtyFlags, guarded by this
 * object's monitor, is the state shared by invalidateAll, hasPendingBindings and executeBindings.
 * Setting the variable only stores it.
 */
package com.valterel.kahunas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.BR;

public class SwapExerciseEmptyBindingImpl extends SwapExerciseEmptyBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.view.View rootLayout;

    private SwapExerciseEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // mapBindings was asked for one slot, so index 0 is the root view.
        this.rootLayout = (android.view.View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SwapExerciseEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.none id is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.none == variableId) {
            setNone((com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData.EMPTY) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNone(@Nullable com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData.EMPTY None) {
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mNone = None;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
