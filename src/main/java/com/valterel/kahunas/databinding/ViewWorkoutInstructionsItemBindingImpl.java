/*
 * Writes the instructions text of an ExerciseViewHolderData.Instructions into instructionsTv.
 * setInstructions stores the value, ors dirty bit 0x1 and requests a rebind, and invalidateAll
 * forces bit 0x2. executeBindings takes and zeroes the flags under the object's lock and, if
 * either bit was set, calls getInstructions() on the value and hands the result, or null when
 * there is none, to the text-view adapter. hasPendingBindings reports whether any flag is still
 * set.
 */
package com.valterel.kahunas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.BR;

/**
 * Generated binding that maps two views: index 0 is the FrameLayout root and index 1 is instructionsTv.
 */
public class ViewWorkoutInstructionsItemBindingImpl extends ViewWorkoutInstructionsItemBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.widget.FrameLayout rootLayout;

    private ViewWorkoutInstructionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // instructionsTv comes from bindings[1], which exists because mapBindings is asked for 2 entries.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instructionsTv.setTag(null);
        setRootTag(root);
        // The flags become 0x2 here, so instructionsTv is written on the first pass even if
        // setInstructions is never called.
        invalidateAll();
    }

    public ViewWorkoutInstructionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-entry array from mapBindings holds the root at index 0 and instructionsTv at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. Bit 0x1 means instructions changed.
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
        // Returns true only for BR.instructions. Any other id leaves the binding untouched and
        // returns false, and a value of another type fails at the cast.
        if (BR.instructions == variableId) {
            setInstructions((com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Instructions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstructions(@Nullable com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Instructions Instructions) {
        this.mInstructions = Instructions;
        synchronized(this) {
            // Or-ing keeps a pending full invalidate: 0x2 becomes 0x3, and a single pass serves
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.instructions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The parent tracks no observable fields, since 0 was passed up, so field changes never
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps bits set by a setter
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Instructions instructions = mInstructions;
        java.lang.String instructionsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Title, instructionsTitle stays null and null is passed to the
                // setter.
                if (instructions != null) {
                    // read instructions.instructions
                    instructionsTitle = instructions.getInstructions();
                }
        }
        // This uses the same 0x3 mask as the read above, so the text is written exactly when it
        // was re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsTv, instructionsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
