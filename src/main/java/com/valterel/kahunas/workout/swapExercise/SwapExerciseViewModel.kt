package com.valterel.kahunas.workout.swapExercise

import androidx.lifecycle.ViewModel

class SwapExerciseViewModel : ViewModel() {
    /** The sections of the swap list, with their headings. */
    enum class EXERCISE_SECTION_TITLE(val title: String) {
        /**
         * Each title is the heading text shown for its section.
         */
        SIMILAR("Similar exercises"),
        ALL("All exercises")
    }
}
