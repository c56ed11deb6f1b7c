/*
 * Opens an exercise's media on a tap; empty links count as missing, and with neither link set the
 * tap does nothing.
 */
package com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import com.valterel.kahunas.supportingFiles.AttachmentsHelper
import com.valterel.kahunas.supportingFiles.newModels.WorkoutExercise

/** The exercise's video plays; without one its image opens in the viewer. */
fun Fragment.handleVideoClick(view: View, data: WorkoutExercise) {
    val videoLink = data.videoLink
    val imageLink = data.imageLink
    if (!videoLink.isNullOrEmpty()) {
        AttachmentsHelper.playVideo(videoLink, view.context)
    } else if (!imageLink.isNullOrEmpty()) {
        // Glide is bound to this fragment's lifecycle, and the viewer keeps the status bar
        // visible.
        StfalconImageViewer.Builder(view.context, listOf(imageLink)) { imageView, image ->
            Glide.with(this).load(image).into(imageView)
        }.withHiddenStatusBar(false).show()
    }
}
