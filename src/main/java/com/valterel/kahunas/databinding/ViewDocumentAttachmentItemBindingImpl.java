/*
 * Binds one attachment entry to a row of three views. It reads the attachment's media record and
 * writes its creation time, file name and file type into a date label, a title label and a type
 * icon. setAttachmentData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the views,
 * so the views change only when that pass runs, not when a setter is called.
 */
package com.valterel.kahunas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valterel.kahunas.BR;
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData;

public class ViewDocumentAttachmentItemBindingImpl extends ViewDocumentAttachmentItemBinding  {

    /**
     * Both static tables are null, so the layout has no included layouts and no views found by id
     * alone; mapBindings locates every bound view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewDocumentAttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root at index 0 and the three bound children at indices 1
        // to 3, the only indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDocumentAttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle; the children are passed in index order 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.fileCreatedDate.setTag(null);
        this.fileTitle.setTag(null);
        this.fileTypeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll comes last so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced, but the 0x3 mask in
                // executeBindings still matches 0x2 and every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the attachmentData id is accepted; any other id returns false. A non-null value of
        // another type throws ClassCastException at the cast, while null passes and clears the
        // data.
        if (BR.attachmentData == variableId) {
            setAttachmentData((ExerciseViewHolderData.Attachments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentData(@Nullable ExerciseViewHolderData.Attachments AttachmentData) {
        // The field is written outside the lock and only the flag inside it; notifyPropertyChanged
        // tells observers of the bindable property, then requestRebind schedules executeBindings.
        this.mAttachmentData = AttachmentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a flag set by a setter after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileName = null;
        com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Attachments attachmentData = mAttachmentData;
        int fileTypeUnboxed = 0;
        com.valterel.kahunas.supportingFiles.newModels.Media data = null;
        java.lang.Long createdAtUtc = null;
        java.lang.Integer fileType = null;

        // The mask 0x3 matches either flag. Example: after only setAttachmentData, flags are 0x1,
        // and 0x1 & 0x3 = 1, so values are read; after invalidateAll, flags are 0x2, and the same
        // holds.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null attachment or null media leaves the name, time and type null, and
                // safeUnbox turns the null type into 0, so the icon adapter then receives 0.
                if (attachmentData != null) {
                    // read attachmentData.data
                    data = attachmentData.getData();
                }


                if (data != null) {
                    // read attachmentData.data.file_type
                    fileType = data.getFile_type();
                    // read attachmentData.data.file_name
                    fileName = data.getFile_name();
                    // read attachmentData.data.created_at_utc
                    createdAtUtc = data.getCreated_at_utc();
                }


                // read safeUnbox(attachmentData.data.file_type)
                fileTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fileType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date and the icon go through functions in ViewWorkoutUiExtensionKt; the title
            // goes through the standard TextView adapter, which skips the write when the text is
            // unchanged.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.attachmentCreatedTime(this.fileCreatedDate, createdAtUtc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTitle, fileName);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.attachmentIcon(this.fileTypeIcon, fileTypeUnboxed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentData
        flag 1 (0x2L): null
    flag mapping end*/
}
