/*
 * Plan models parsed by Gson: a plan holds days, a day holds exercises and attachments, and an
 * exercise may name its circuit. Every field defaults to null, so absent keys stay null.
 */
package com.valterel.kahunas.supportingFiles.newModels

/**
 * Compared by all four fields; WorkoutDayViewModel groups neighbouring exercises whose circuits
 * are equal.
 */
data class CircuitDetail(
    val title: String? = null,
    val rounds: String? = null,
    val notes: String? = null,
    val rest_period: Int? = null
)

/**
 * The row helpers take a file type as a KIOFileType ordinal and a creation time in seconds, the
 * shapes of file_type and created_at_utc.
 */
data class Media(
    val file_url: String? = null,
    val file_name: String? = null,
    val file_type: Int? = null,
    val created_at_utc: Long? = null
)

data class WorkoutExercise(
    val videoLink: String? = null,
    val imageLink: String? = null,
    val exercise_name: String? = null,
    val reps: String? = null,
    val rir: String? = null,
    val tempo: String? = null,
    val notes: String? = null,
    val kcal: String? = null,
    val intensity: String? = null,
    val rpe_rating: String? = null,
    val circuit_detail: CircuitDetail? = null,
    val setForView: String? = null,
    val restForView: String? = null,
    val timePeriodForView: String? = null,
    val distanceDataForView: String? = null,
    val heartRateDataForView: String? = null,
    val thumbnailLinkForView: String? = null
)

data class KIOExercise(
    val title: String? = null,
    val thumbnailLinkForView: String? = null,
    val statusValue: String? = null
)

data class WorkoutDay(
    val title: String? = null,
    val is_rest_day: Boolean? = null,
    val volume: String? = null,
    val instructions: String? = null,
    val exercises: List<WorkoutExercise>? = null,
    val attachments: List<Media>? = null
)

data class WorkoutPlan(
    val uuid: String? = null,
    val title: String? = null,
    val description: String? = null,
    val days: List<WorkoutDay>? = null
)
