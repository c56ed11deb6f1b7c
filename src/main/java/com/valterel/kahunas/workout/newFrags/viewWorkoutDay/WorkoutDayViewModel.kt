/*
 * Builds each day's rows once, when setPlan runs, so pages only look up their index. A rest day
 * becomes one rest row. Other days get header rows, exercises grouped into lettered circuits with
 * border positions, a divider after each group, attachments, and a closing empty row. Colours are
 * read at build time, so a theme change shows after the next setPlan.
 */
package com.valterel.kahunas.workout.newFrags.viewWorkoutDay

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import com.valterel.kahunas.supportingFiles.KIOThemeManager
import com.valterel.kahunas.supportingFiles.newModels.WorkoutDay
import com.valterel.kahunas.supportingFiles.newModels.WorkoutExercise
import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan
import com.valterel.kahunas.workout.common.BorderCategory
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData

/**
 * Holds the workout plan on screen and builds each day's rows; shared by the day pages of the
 * activity.
 */
class WorkoutDayViewModel : ViewModel() {

    private var days: List<ArrayList<ExerciseViewHolderData>> = emptyList()

    fun setPlan(plan: WorkoutPlan) {
        days = plan.days.orEmpty().map { buildRows(it) }
    }

    /**
     * Null for an index out of range or before any setPlan.
     */
    fun getExerciseListDataForViewHolder(dayIndex: Int): ArrayList<ExerciseViewHolderData>? =
        days.getOrNull(dayIndex)

    private fun buildRows(day: WorkoutDay): ArrayList<ExerciseViewHolderData> {
        if (day.is_rest_day == true) return arrayListOf(ExerciseViewHolderData.RESTDAY)
        // Dark grey when the theme has no accent colour.
        val color = KIOThemeManager.shared.accentColor() ?: Color.DKGRAY
        val colors = ColorStateList.valueOf(color)
        // Alpha 0x33 of 0xFF, about 20% opacity.
        val colorsWithAlpha = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 0x33))
        val rows = arrayListOf<ExerciseViewHolderData>()
        day.volume?.let { rows.add(ExerciseViewHolderData.VolumeTag(it)) }
        rows.add(ExerciseViewHolderData.Title(day.title))
        day.instructions?.let { rows.add(ExerciseViewHolderData.Instructions(it)) }
        // Neighbouring exercises with the same circuit form one group under one letter.
        val groups = mutableListOf<MutableList<WorkoutExercise>>()
        day.exercises.orEmpty().forEach { exercise ->
            val last = groups.lastOrNull()
            // Only neighbours join: an exercise without circuit_detail starts its own group, and
            // equal circuits split by another exercise form two groups.
            if (last != null && exercise.circuit_detail != null && last.first().circuit_detail == exercise.circuit_detail) {
                last.add(exercise)
            } else {
                groups.add(mutableListOf(exercise))
            }
        }
        groups.forEachIndexed { groupIndex, group ->
            val letter = ('A' + groupIndex).toString()
            group.forEachIndexed { index, exercise ->
                val border = when {
                    group.size == 1 -> BorderCategory.SINGLE
                    index == 0 -> BorderCategory.TOP
                    index == group.lastIndex -> BorderCategory.BOTTOM
                    else -> BorderCategory.MIDDLE
                }
                // A three-exercise circuit in the second group gets B1, B2, B3 with TOP, MIDDLE,
                // BOTTOM; a lone exercise in the first group gets A with SINGLE.
                val tag = if (group.size == 1) letter else letter + (index + 1)
                rows.add(ExerciseViewHolderData.Exercise(exercise, itemTag = tag, borderType = border,
                    colorStateList = colors, colorStateListWithAlpha = colorsWithAlpha))
            }
            rows.add(ExerciseViewHolderData.GREY_DIVIDER)
        }
        day.attachments.orEmpty().forEach { rows.add(ExerciseViewHolderData.Attachments(it)) }
        // Added last on every non-rest day, even one without exercises.
        rows.add(ExerciseViewHolderData.EMPTY)
        return rows
    }
}
