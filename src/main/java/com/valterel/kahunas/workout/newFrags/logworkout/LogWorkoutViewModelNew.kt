/*
 * Passes the chosen day to the logging screens through a ViewModel scoped to the activity:
 * startWorkout fills that shared instance, and later readers in the same activity see its fields.
 */
package com.valterel.kahunas.workout.newFrags.logworkout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valterel.kahunas.supportingFiles.newModels.WorkoutDay
import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan

/**
 * The workout the user is logging, kept for the activity.
 */
class LogWorkoutViewModelNew : ViewModel() {
    var day: WorkoutDay? = null
    var plan: WorkoutPlan? = null
    var totalDaysSize: Int? = null
    var dayPosition: Int? = null

    companion object {
        fun startWorkout(day: WorkoutDay, plan: WorkoutPlan, activity: AppCompatActivity, totalDaysSize: Int? = null, dayPosition: Int? = null) {
            // Gets or creates the activity's instance; each start overwrites all four fields, so
            // omitted counts become null.
            ViewModelProvider(activity)[LogWorkoutViewModelNew::class.java].also {
                it.day = day
                it.plan = plan
                it.totalDaysSize = totalDaysSize
                it.dayPosition = dayPosition
            }
        }
    }
}
