/*
 * Row kinds of a workout day's list, built by WorkoutDayViewModel and compared by DIFF_CALLBACK.
 * Data rows compare by value, including Exercise's mutable expanded flags; the object rows are
 * single instances.
 */
package com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model

import android.content.res.ColorStateList
import androidx.recyclerview.widget.DiffUtil
import com.valterel.kahunas.supportingFiles.newModels.Media
import com.valterel.kahunas.supportingFiles.newModels.WorkoutExercise
import com.valterel.kahunas.workout.common.BorderCategory

/**
 * One row of a workout day's list.
 */
sealed class ExerciseViewHolderData {
    data class VolumeTag(val volume: String?) : ExerciseViewHolderData()
    data class Title(val title: String?) : ExerciseViewHolderData()
    /**
     * The expanded flags are var, so a row's equality and hash change when they are toggled.
     */
    data class Exercise(
        val data: WorkoutExercise,
        var notesExpanded: Boolean = false,
        var circuitNotesExpanded: Boolean = false,
        val itemTag: String? = null,
        val borderType: BorderCategory? = null,
        val colorStateList: ColorStateList? = null,
        val colorStateListWithAlpha: ColorStateList? = null,
    ) : ExerciseViewHolderData()
    data class Instructions(val instructions: String?) : ExerciseViewHolderData()
    data class Attachments(val data: Media) : ExerciseViewHolderData()
    object EMPTY : ExerciseViewHolderData()
    object GREY_DIVIDER : ExerciseViewHolderData()
    object LAST_UI_LOGGED_WORKOUT : ExerciseViewHolderData()
    object RESTDAY : ExerciseViewHolderData()

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExerciseViewHolderData>() {
            // Same item only if it is the very same object: singleton rows match across lists, but
            // a rebuilt list of equal data rows counts as all new items.
            override fun areItemsTheSame(oldItem: ExerciseViewHolderData, newItem: ExerciseViewHolderData) =
                oldItem === newItem

            // Value equality for data classes, identity for the object rows.
            override fun areContentsTheSame(oldItem: ExerciseViewHolderData, newItem: ExerciseViewHolderData) =
                oldItem == newItem
        }
    }
}
