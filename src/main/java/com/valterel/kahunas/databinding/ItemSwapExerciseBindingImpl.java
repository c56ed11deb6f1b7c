/*
 * Keeps the swap-exercise item views in step with a SwapExerciseViewHolderData.Exercise.
 * setSwapExercise stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the object lock, reads the exercise's data and border, and
 * writes the border, thumbnail, status and title into the views. The dirty-flag long is the only
 * mutable state shared between setter and rebind, which is why both touch it only inside
 * synchronized blocks.
 */
package com.valterel.kahunas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valterel.kahunas.BR;
import com.valterel.kahunas.R;
import com.valterel.kahunas.supportingFiles.newModels.KIOExercise;
import com.valterel.kahunas.workout.common.BorderCategory;
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt;
import com.valterel.kahunas.workout.swapExercise.SwapExerciseViewHolderData;

public class ItemSwapExerciseBindingImpl extends ItemSwapExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by binding tag, each keyed to its slot in the bindings
        // array; slots 0 to 4 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_video_button, 5);
        sViewsWithIds.put(R.id.new_video_play_button, 6);
        sViewsWithIds.put(R.id.exercise_title_container, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSwapExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of eight slots, with the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSwapExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pair array entries with fields, e.g. slot 1 is itemBg and slot 3 the title
        // TextView; the 0 means no observable fields are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags on the views located by tag, now that they are held in fields.
        this.itemBg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newVideoThumbnail.setTag(null);
        this.statusTextView.setTag(null);
        this.titleTextView.setTag(null);
        // setRootTag associates the root view with this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind bit, overwriting rather than OR-ing; this
                // also replaces the all-ones start value and keeps hasPendingBindings true until
                // the next executeBindings.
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
     * Returns false for any id other than BR.swapExercise; a value of the wrong type for that id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.swapExercise == variableId) {
            setSwapExercise((SwapExerciseViewHolderData.Exercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapExercise(@Nullable SwapExerciseViewHolderData.Exercise SwapExercise) {
        this.mSwapExercise = SwapExercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.swapExercise first; the rebind request then brings the views up
        // to date later.
        notifyPropertyChanged(BR.swapExercise);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear under the lock, so a setter running during this pass sets fresh
        // bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwapExerciseViewHolderData.Exercise swapExerciseItem = mSwapExercise;
        String titleTextExercise = null;
        KIOExercise exercsie = null;
        String thumbnailLink = null;
        BorderCategory border = null;
        String exerciseStatus = null;

        // Mask 0x3 covers both the variable bit and the full-rebind bit, so either cause reloads
        // every value. Each null on the path leaves the later values null: with a null exercise,
        // or one whose data is null, the title, thumbnail link and status all stay null and the
        // views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (swapExerciseItem != null) {
                    // read swapExerciseItem.data
                    exercsie = swapExerciseItem.getData();
                    // read swapExerciseItem.borderType
                    border = swapExerciseItem.getBorderType();
                }


                if (exercsie != null) {
                    // read exercsie.title
                    titleTextExercise = exercsie.getTitle();
                    // read exercsie.thumbnailLinkForView
                    thumbnailLink = exercsie.getThumbnailLinkForView();
                    // read exercsie.statusValue
                    exerciseStatus = exercsie.getStatusValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The play button is passed with the thumbnail so the thumbnail helper can update it
            // too; the third border argument is always null here.
            ViewWorkoutUiExtensionKt.handleExerciseBorder(this.itemBg, border, null);
            ViewWorkoutUiExtensionKt.setThumbnailUrl(this.newVideoThumbnail, thumbnailLink, this.newVideoPlayButton);
            TextViewBindingAdapter.setText(this.statusTextView, exerciseStatus);
            TextViewBindingAdapter.setText(this.titleTextView, titleTextExercise);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2;
     * setSwapExercise ORs in 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapExercise
        flag 1 (0x2L): null
    flag mapping end*/
}
