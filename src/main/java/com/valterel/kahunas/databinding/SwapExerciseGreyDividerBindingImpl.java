/*
 * Concrete binding for the grey divider row, whose layout has a FrameLayout root and no bound
 * child views. The constructor maps that root, clears its tag, registers it and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. mDirtyFlags is read and written
 * only inside synchronized blocks on this object. executeBindings merely clears it, and
 * setNoneGrey stores its value without touching it.
 */
package com.valterel.kahunas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.BR;

public class SwapExerciseGreyDividerBindingImpl extends SwapExerciseGreyDividerBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.widget.FrameLayout rootLayout;

    private SwapExerciseGreyDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 0 of the one-slot array is the root, which must be a FrameLayout or the cast
        // throws.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SwapExerciseGreyDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate bit; hasPendingBindings then reports true until the
                // next executeBindings.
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
        // Only BR.noneGrey is handled; any other id returns false, so the caller knows this layout
        // does not use that variable.
        if (BR.noneGrey == variableId) {
            setNoneGrey((com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData.GREY_DIVIDER) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoneGrey(@Nullable com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData.GREY_DIVIDER NoneGrey) {
        // No dirty bit is set and no rebind is requested; the value is only kept for getNoneGrey.
        this.mNoneGrey = NoneGrey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views depending on the variable, binding only resets the pending state to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
