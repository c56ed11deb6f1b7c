/*
 * Shows a swap section heading; a null section clears the text.
 */
package com.valterel.kahunas.workout.swapExercise

import android.widget.TextView

fun setSwapExerciseSectionTitle(textView: TextView, title: SwapExerciseViewModel.EXERCISE_SECTION_TITLE?) {
    textView.text = title?.title
}
