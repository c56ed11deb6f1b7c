/*
 * Swap list rows: section headings, exercises with their border position in a group, and divider
 * and blank rows; both payloads may be null.
 */
package com.valterel.kahunas.workout.swapExercise

import com.valterel.kahunas.supportingFiles.newModels.KIOExercise
import com.valterel.kahunas.workout.common.BorderCategory

/**
 * One row of the list of exercises to swap to.
 */
sealed class SwapExerciseViewHolderData {
    data class Exercise(val data: KIOExercise?, val borderType: BorderCategory?) : SwapExerciseViewHolderData()
    data class Title(val title: SwapExerciseViewModel.EXERCISE_SECTION_TITLE?) : SwapExerciseViewHolderData()
    object EMPTY : SwapExerciseViewHolderData()
    object GREY_DIVIDER : SwapExerciseViewHolderData()
}
