/*
 * Binds one exercise row of a workout-day list to an ExerciseViewHolderData.Exercise item. The
 * public constructor gathers the row's views into a 58-slot array through mapBindings, hands them
 * to the superclass, clears their tags and marks everything dirty. setExerciseData stores the
 * item, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty
 * bits, reads the item, its data and that data's circuit detail behind null checks, and pushes the
 * values into views through TextViewBindingAdapter and the ViewWorkoutUiExtensionKt helpers. The
 * setters and the binding pass share only mDirtyFlags, and each access to it holds a lock on this.
 */
package com.valterel.kahunas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valterel.kahunas.BR;
import com.valterel.kahunas.R;

/**
 * Concrete binding for the exercise item layout; it keeps the root and one unnamed view privately
 * and adds no public view fields of its own.
 */
@SuppressWarnings("unchecked")
public class ViewExerciseItemBindingImpl extends ViewExerciseItemBinding  {

    /**
     * No included sub-layouts, so mapBindings walks the inflated hierarchy alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expression to their slots in the
     * bindings array, 37 through 57; slots 0 through 36 are resolved by mapBindings from tags set
     * on those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example exerciseContainer lands in slot 37, which the private constructor casts to
        // ConstraintLayout at the matching argument position; changing a number here without
        // changing that cast binds the wrong view.
        sViewsWithIds.put(R.id.exerciseContainer, 37);
        sViewsWithIds.put(R.id.circuit_set_notes_btn, 38);
        sViewsWithIds.put(R.id.new_video_button_exerciseConatiner, 39);
        sViewsWithIds.put(R.id.new_video_button, 40);
        sViewsWithIds.put(R.id.new_video_play_button, 41);
        sViewsWithIds.put(R.id.right_exerciseConatiner, 42);
        sViewsWithIds.put(R.id.exercise_properties_exerciseConatiner, 43);
        sViewsWithIds.put(R.id.additional_views_box, 44);
        sViewsWithIds.put(R.id.sets_text_view_title, 45);
        sViewsWithIds.put(R.id.reps_text_view_title, 46);
        sViewsWithIds.put(R.id.rest_text_view_title, 47);
        sViewsWithIds.put(R.id.rir_text_view_title, 48);
        sViewsWithIds.put(R.id.rpe_text_view_title, 49);
        sViewsWithIds.put(R.id.intensity_text_view_title, 50);
        sViewsWithIds.put(R.id.kcal_text_view_title, 51);
        sViewsWithIds.put(R.id.tempo_text_view_title, 52);
        sViewsWithIds.put(R.id.heart_rate_text_view_title, 53);
        sViewsWithIds.put(R.id.distance_text_view_title, 54);
        sViewsWithIds.put(R.id.distance_unit_text_view_title, 55);
        sViewsWithIds.put(R.id.notes_view, 56);
        sViewsWithIds.put(R.id.notes_btn, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot-36 view, with no public field; executeBindings passes it to handleExerciseDivider.
     */
    @Nullable
    private final android.view.View mboundView36;

    /**
     * 58 is the array size, one slot per indexed view from 0 through 57, covering both the
     * tag-found and the id-mapped views.
     */
    public ViewExerciseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the results by position to the superclass; a
     * slot whose view does not match its cast throws ClassCastException here, during construction.
     */
    private ViewExerciseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.valterel.kahunas.supportingFiles.SquareLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Each view with a binding expression has its tag cleared once mapBindings has used it,
        // which leaves the tag free for other code.
        this.circuitSetName.setTag(null);
        this.circuitSetNotesTextview.setTag(null);
        this.circuitSetTitleTextview.setTag(null);
        this.circuitTagContainer.setTag(null);
        this.distanceTextViewSecondNew.setTag(null);
        this.distanceViewNew.setTag(null);
        this.empty.setTag(null);
        this.exerciseAlphaTag.setTag(null);
        this.exerciseAlphaTagExerciseConatiner.setTag(null);
        this.exerciseNameTextView.setTag(null);
        this.exerciseSetsViewNew.setTag(null);
        this.heartRateTextViewSecondNew.setTag(null);
        this.heartRateViewNew.setTag(null);
        this.intensityTextViewSecondNew.setTag(null);
        this.intensityViewNew.setTag(null);
        this.itemBg.setTag(null);
        this.kcalTextViewSecondNew.setTag(null);
        this.kcalViewNew.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept privately and its tag is cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 36 is cast to plain View, so any view type the layout puts there is accepted.
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.newVideoThumbnail.setTag(null);
        this.notesTextViewMinline.setTag(null);
        this.repsTextViewSecondNew.setTag(null);
        this.repsViewNew.setTag(null);
        this.restTextViewSecondNew.setTag(null);
        this.restViewNew.setTag(null);
        this.rirTextViewSecondNew.setTag(null);
        this.rirViewNew.setTag(null);
        this.roundTv.setTag(null);
        this.rpeTextViewSecondNew.setTag(null);
        this.rpeViewNew.setTag(null);
        this.setsTextViewSecondNew.setTag(null);
        this.tempoTextViewSecondNew.setTag(null);
        this.tempoViewNew.setTag(null);
        this.timeBetweenCircuitTv.setTag(null);
        this.timeTextViewSecondNew.setTag(null);
        this.timeViewNew.setTag(null);
        // Attaches this binding to the root view, so the library's lookups on that view return
        // this instance.
        setRootTag(root);
        // Marks all bindings dirty, so the first executeBindings pass fills every view even if
        // setExerciseData is never called; with no item, all values bind as null or false.
        invalidateAll();
    }

    /**
     * Assigns 0x2, flag 1 in the mapping, instead of OR-ing it in; this replaces the all-ones
     * starting value of mDirtyFlags and any pending 0x1, and executeBindings treats both bits the
     * same through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; the views are not updated within this call.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each setExerciseData or invalidateAll.
     */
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
     * Returns true only for BR.exerciseData; any other id is ignored and reported as false. A
     * non-null value that is not an Exercise makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.exerciseData == variableId) {
            setExerciseData((com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Exercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then binds null text and false flags to every view. The
     * field is written before the lock and the dirty bit inside it, and notifyPropertyChanged
     * tells listeners about exerciseData before the rebind is requested.
     */
    public void setExerciseData(@Nullable com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Exercise ExerciseData) {
        this.mExerciseData = ExerciseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exerciseData);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind; only
     * setExerciseData and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before reading anything, so a setExerciseData
     * call made during this pass sets a fresh bit and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once; every value below comes from this snapshot.
        com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData.Exercise exerciseData = mExerciseData;
        // Every local starts as null or false, so a missing level of the chain (item, data,
        // circuit detail) reaches the views as null or false instead of throwing.
        java.lang.String exerciseDataItemTag = null;
        com.valterel.kahunas.workout.common.BorderCategory exerciseDataBorderType = null;
        java.lang.String exerciseDataDataDistanceDataForView = null;
        android.content.res.ColorStateList exerciseDataColorStateListWithAlpha = null;
        java.lang.String exerciseDataDataThumbnailLinkForView = null;
        boolean exerciseDataCircuitNotesExpanded = false;
        java.lang.String exerciseDataDataSetForView = null;
        java.lang.String exerciseDataDataRir = null;
        java.lang.String exerciseDataDataNotes = null;
        java.lang.String exerciseDataDataTempo = null;
        java.lang.String exerciseDataDataRestForView = null;
        java.lang.String exerciseDataDataRpeRating = null;
        java.lang.Integer exerciseDataDataCircuitDetailRestPeriod = null;
        java.lang.String exerciseDataDataCircuitDetailTitle = null;
        java.lang.String exerciseDataDataCircuitDetailRounds = null;
        java.lang.String exerciseDataDataExerciseName = null;
        java.lang.String exerciseDataDataKcal = null;
        java.lang.String exerciseDataDataCircuitDetailNotes = null;
        java.lang.String exerciseDataDataReps = null;
        java.lang.String exerciseDataDataHeartRateDataForView = null;
        android.content.res.ColorStateList exerciseDataColorStateList = null;
        boolean exerciseDataNotesExpanded = false;
        java.lang.String exerciseDataDataIntensity = null;
        java.lang.String exerciseDataDataTimePeriodForView = null;
        com.valterel.kahunas.supportingFiles.newModels.WorkoutExercise exerciseDataData = null;
        com.valterel.kahunas.supportingFiles.newModels.CircuitDetail exerciseDataDataCircuitDetail = null;

        // 0x3 covers flag 0 (item set) and flag 1 (invalidateAll). Either bit triggers the full
        // read and the full view update, because no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item nothing further is read, because exerciseDataData and the
                // circuit detail also stay null.
                if (exerciseData != null) {
                    // read exerciseData.itemTag
                    exerciseDataItemTag = exerciseData.getItemTag();
                    // read exerciseData.borderType
                    exerciseDataBorderType = exerciseData.getBorderType();
                    // read exerciseData.circuitNotesExpanded
                    exerciseDataCircuitNotesExpanded = exerciseData.getCircuitNotesExpanded();
                    // read exerciseData.data
                    exerciseDataData = exerciseData.getData();
                    // read exerciseData.colorStateListWithAlpha
                    exerciseDataColorStateListWithAlpha = exerciseData.getColorStateListWithAlpha();
                    // read exerciseData.notesExpanded
                    exerciseDataNotesExpanded = exerciseData.getNotesExpanded();
                    // read exerciseData.colorStateList
                    exerciseDataColorStateList = exerciseData.getColorStateList();
                }


                // Several getters, such as getSetForView and getRestForView, return display
                // strings; the second block uses each string both as a view's text and as the
                // input that decides its container's visibility.
                if (exerciseDataData != null) {
                    // read exerciseData.data.distanceDataForView
                    exerciseDataDataDistanceDataForView = exerciseDataData.getDistanceDataForView();
                    // read exerciseData.data.thumbnailLinkForView
                    exerciseDataDataThumbnailLinkForView = exerciseDataData.getThumbnailLinkForView();
                    // read exerciseData.data.setForView
                    exerciseDataDataSetForView = exerciseDataData.getSetForView();
                    // read exerciseData.data.rir
                    exerciseDataDataRir = exerciseDataData.getRir();
                    // read exerciseData.data.notes
                    exerciseDataDataNotes = exerciseDataData.getNotes();
                    // read exerciseData.data.tempo
                    exerciseDataDataTempo = exerciseDataData.getTempo();
                    // read exerciseData.data.restForView
                    exerciseDataDataRestForView = exerciseDataData.getRestForView();
                    // read exerciseData.data.rpeRating
                    exerciseDataDataRpeRating = exerciseDataData.getRpe_rating();
                    // read exerciseData.data.circuitDetail
                    exerciseDataDataCircuitDetail = exerciseDataData.getCircuit_detail();
                    // read exerciseData.data.exerciseName
                    exerciseDataDataExerciseName = exerciseDataData.getExercise_name();
                    // read exerciseData.data.kcal
                    exerciseDataDataKcal = exerciseDataData.getKcal();
                    // read exerciseData.data.reps
                    exerciseDataDataReps = exerciseDataData.getReps();
                    // read exerciseData.data.heartRateDataForView
                    exerciseDataDataHeartRateDataForView = exerciseDataData.getHeartRateDataForView();
                    // read exerciseData.data.intensity
                    exerciseDataDataIntensity = exerciseDataData.getIntensity();
                    // read exerciseData.data.timePeriodForView
                    exerciseDataDataTimePeriodForView = exerciseDataData.getTimePeriodForView();
                }


                // Reached only when the data has a circuit detail; otherwise the circuit title,
                // notes and rounds and the Integer rest period stay null.
                if (exerciseDataDataCircuitDetail != null) {
                    // read exerciseData.data.circuitDetail.restPeriod
                    exerciseDataDataCircuitDetailRestPeriod = exerciseDataDataCircuitDetail.getRest_period();
                    // read exerciseData.data.circuitDetail.title
                    exerciseDataDataCircuitDetailTitle = exerciseDataDataCircuitDetail.getTitle();
                    // read exerciseData.data.circuitDetail.rounds
                    exerciseDataDataCircuitDetailRounds = exerciseDataDataCircuitDetail.getRounds();
                    // read exerciseData.data.circuitDetail.notes
                    exerciseDataDataCircuitDetailNotes = exerciseDataDataCircuitDetail.getNotes();
                }
        }
        // Same mask as the read block, so values are pushed exactly when they were read; with no
        // dirty bits neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // Plain text goes through TextViewBindingAdapter, and tinting, visibility and
            // formatting go through the ViewWorkoutUiExtensionKt helpers; these first lines handle
            // the circuit header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circuitSetName, exerciseDataDataCircuitDetailTitle);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.circuitSetName, exerciseDataColorStateListWithAlpha);
            // notesBtn and notesView are also passed to the exercise notes call further down,
            // which runs later on the same two views, so that later call is the last to act on
            // them in each pass.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleNotesVisibility(this.circuitSetNotesTextview, exerciseDataDataCircuitDetailNotes, this.notesBtn, this.notesView, exerciseDataCircuitNotesExpanded);
            // This header label and the border, spacer and divider further down all depend on the
            // same borderType.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleExerciseTypeText(this.circuitSetTitleTextview, exerciseDataBorderType);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.circuitSetTitleTextview, exerciseDataColorStateList);
            // Receives the whole item, which may be null, instead of a single field.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleCircuitExtraDataVisibility(this.circuitTagContainer, exerciseData);
            // Each metric follows one pattern: text on its second TextView, the alpha tint on its
            // container, then visibility driven by the same string. For example, a null distance
            // string is bound as null text and also passed as null to handleViewVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTextViewSecondNew, exerciseDataDataDistanceDataForView);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.distanceViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.distanceViewNew, exerciseDataDataDistanceDataForView);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleSpaceVisibility(this.empty, exerciseDataBorderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseAlphaTag, exerciseDataItemTag);
            // The tag container takes the full-strength colorStateList, while the metric
            // containers use the alpha variant.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.exerciseAlphaTagExerciseConatiner, exerciseDataColorStateList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseNameTextView, exerciseDataDataExerciseName);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.exerciseSetsViewNew, exerciseDataColorStateListWithAlpha);
            // The sets container's visibility is decided here and its text is set further down,
            // both from the same setForView string.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.exerciseSetsViewNew, exerciseDataDataSetForView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateTextViewSecondNew, exerciseDataDataHeartRateDataForView);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.heartRateViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.heartRateViewNew, exerciseDataDataHeartRateDataForView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intensityTextViewSecondNew, exerciseDataDataIntensity);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.intensityViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.intensityViewNew, exerciseDataDataIntensity);
            // The border helper gets the border type and the full-strength colour together.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleExerciseBorder(this.itemBg, exerciseDataBorderType, exerciseDataColorStateList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalTextViewSecondNew, exerciseDataDataKcal);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.kcalViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.kcalViewNew, exerciseDataDataKcal);
            // The slot-36 view held in mboundView36.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleExerciseDivider(this.mboundView36, exerciseDataBorderType);
            // The thumbnail link and the play button go to one helper, so both views are handled
            // from the same link.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.setThumbnailUrl(this.newVideoThumbnail, exerciseDataDataThumbnailLinkForView, this.newVideoPlayButton);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleNotesVisibility(this.notesTextViewMinline, exerciseDataDataNotes, this.notesBtn, this.notesView, exerciseDataNotesExpanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repsTextViewSecondNew, exerciseDataDataReps);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.repsViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.repsViewNew, exerciseDataDataReps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restTextViewSecondNew, exerciseDataDataRestForView);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.restViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.restViewNew, exerciseDataDataRestForView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rirTextViewSecondNew, exerciseDataDataRir);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.rirViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.rirViewNew, exerciseDataDataRir);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.roundTv, exerciseDataColorStateListWithAlpha);
            // The tint is applied before the rounds text; the rounds come as a String that is null
            // when there is no circuit detail.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.circuitRoundsText(this.roundTv, exerciseDataDataCircuitDetailRounds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpeTextViewSecondNew, exerciseDataDataRpeRating);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.rpeViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.rpeViewNew, exerciseDataDataRpeRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setsTextViewSecondNew, exerciseDataDataSetForView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempoTextViewSecondNew, exerciseDataDataTempo);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.tempoViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.tempoViewNew, exerciseDataDataTempo);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.timeBetweenCircuitTv, exerciseDataColorStateListWithAlpha);
            // The rest period is a nullable Integer, null when the item has no data or no circuit
            // detail.
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.circuitRestTimeText(this.timeBetweenCircuitTv, exerciseDataDataCircuitDetailRestPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextViewSecondNew, exerciseDataDataTimePeriodForView);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.applyThemeColor(this.timeViewNew, exerciseDataColorStateListWithAlpha);
            com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.ViewWorkoutUiExtensionKt.handleViewVisibility(this.timeViewNew, exerciseDataDataTimePeriodForView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseData
        flag 1 (0x2L): null
    flag mapping end*/
}
