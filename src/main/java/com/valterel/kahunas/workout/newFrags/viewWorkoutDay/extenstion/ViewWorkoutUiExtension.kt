package com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.valterel.kahunas.supportingFiles.model.KIOFileType
import com.valterel.kahunas.workout.common.BorderCategory
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData
import java.util.Date

/** Text takes the colour as its text colour, other views as their background tint. */
fun applyThemeColor(view: View, colorStateList: ColorStateList?) {
    // A null colour leaves the view's current colour untouched.
    if (colorStateList == null) return
    if (view is TextView) view.setTextColor(colorStateList) else view.backgroundTintList = colorStateList
}

/** Notes show in one line, or whole when expanded; without notes the box is hidden. */
fun handleNotesVisibility(textView: TextView, notes: String?, button: ImageButton, container: LinearLayout, expanded: Boolean) {
    container.visibility = if (notes.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The text follows its box, so a hidden box hides the text too.
    textView.visibility = container.visibility
    textView.text = notes
    // Int.MAX_VALUE lifts the line limit.
    textView.maxLines = if (expanded) Int.MAX_VALUE else 1
    // The arrow turns upside down while expanded.
    button.rotation = if (expanded) 180f else 0f
}

/** The first exercise of a circuit is marked as such. */
fun handleExerciseTypeText(textView: TextView, borderType: BorderCategory?) {
    textView.visibility = if (borderType == BorderCategory.TOP) View.VISIBLE else View.GONE
    textView.text = if (borderType == BorderCategory.TOP) "Circuit" else null
}

/** The circuit's name, rounds, rest and notes show above its first exercise only. */
fun handleCircuitExtraDataVisibility(container: ConstraintLayout, exercise: ExerciseViewHolderData.Exercise?) {
    // Needs both the first row of a circuit and circuit details, so groups of one exercise never
    // show this.
    val show = exercise?.borderType == BorderCategory.TOP && exercise.data.circuit_detail != null
    container.visibility = if (show) View.VISIBLE else View.GONE
}

fun handleViewVisibility(view: LinearLayout, value: String?) {
    view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Space before a row that starts a group. */
fun handleSpaceVisibility(view: View, borderType: BorderCategory?) {
    // Only rows that start a group get the space: SINGLE, TOP, or null.
    view.visibility = if (borderType == BorderCategory.MIDDLE || borderType == BorderCategory.BOTTOM) View.GONE else View.VISIBLE
}

/** A frame in the row's colour; rows of one circuit share an open-ended frame. */
fun handleExerciseBorder(imageView: ImageView, borderType: BorderCategory?, colorStateList: ColorStateList?) {
    // 12dp corners, for example 24 px at density 2.
    val radius = 12 * imageView.resources.displayMetrics.density
    val top = if (borderType == BorderCategory.SINGLE || borderType == BorderCategory.TOP) radius else 0f
    val bottom = if (borderType == BorderCategory.SINGLE || borderType == BorderCategory.BOTTOM) radius else 0f
    imageView.background = GradientDrawable().apply {
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left. A TOP row is
        // open at the bottom, a BOTTOM row at the top, and a MIDDLE row has square corners.
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        // The stroke width of 2 is in pixels, not dp. Grey is used when no colour is given.
        setStroke(2, colorStateList ?: ColorStateList.valueOf(Color.GRAY))
    }
}

/** A divider after the last row of a group. */
fun handleExerciseDivider(view: View, borderType: BorderCategory?) {
    // Shown on SINGLE, BOTTOM and null rows, which end a group.
    view.visibility = if (borderType == BorderCategory.TOP || borderType == BorderCategory.MIDDLE) View.GONE else View.VISIBLE
}

fun setThumbnailUrl(imageView: ImageView, url: String?, playButton: ImageView) {
    // The play button only appears over a thumbnail.
    playButton.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
    if (!url.isNullOrEmpty()) Glide.with(imageView).load(url).into(imageView)
}

fun circuitRoundsText(textView: TextView, rounds: String?) {
    textView.visibility = if (rounds.isNullOrEmpty()) View.GONE else View.VISIBLE
    // For example, "3" shows as "3 Rounds".
    textView.text = rounds?.let { "$it Rounds" }
}

fun circuitRestTimeText(textView: TextView, restPeriod: Int?) {
    textView.visibility = if (restPeriod == null) View.GONE else View.VISIBLE
    // For example, 60 shows as "Rest 60 sec between rounds". Zero is still shown.
    textView.text = restPeriod?.let { "Rest $it sec between rounds" }
}

/** The upload date of an attachment, given in seconds since 1970 (UTC). */
fun attachmentCreatedTime(textView: TextView, createdAtUtc: Long?) {
    // Seconds times 1000 gives the milliseconds Date expects. The date is shown in the device's
    // time zone.
    textView.text = createdAtUtc?.let { DateFormat.format("dd MMM yyyy", Date(it * 1000)) }
}

/** An icon for the attachment's kind, given as its KIOFileType ordinal. */
fun attachmentIcon(imageView: ImageView, fileType: Int) {
    imageView.setImageResource(
        when (KIOFileType.entries.getOrNull(fileType)) {
            KIOFileType.Photo -> android.R.drawable.ic_menu_gallery
            KIOFileType.Video -> android.R.drawable.ic_media_play
            KIOFileType.Audio -> android.R.drawable.ic_lock_silent_mode_off
            else -> android.R.drawable.ic_menu_agenda
        }
    )
}
