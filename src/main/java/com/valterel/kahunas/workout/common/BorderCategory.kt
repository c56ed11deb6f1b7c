package com.valterel.kahunas.workout.common

/**
 * Where an exercise row stands in its group: alone, or first, inside or last of a circuit.
 */
enum class BorderCategory {
    /**
     * The row helpers pick frame corners, dividers and spacing from this. A group of one exercise
     * is SINGLE.
     */
    SINGLE, TOP, MIDDLE, BOTTOM
}
