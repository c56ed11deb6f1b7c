/*
 * Shows one workout day as a list of exercise rows, or a rest-day view in place of the list.
 * newInstance stores a day index and a rest-day flag as arguments. onCreate reads them and fetches
 * that day's rows from a WorkoutDayViewModel scoped to the activity, so the fragment shares its
 * data with the activity. onViewCreated then shows the rest-day view or binds the rows to the
 * adapter. Clicks on rows open attachments, show an exercise's video or image, or expand and
 * collapse its notes.
 */
package com.valterel.kahunas.workout.newFrags.viewWorkoutDay

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valterel.kahunas.BR
import com.valterel.kahunas.R
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.base.GeneralAdapter
import com.valterel.kahunas.databinding.FragmentViewWorkoutDayNewBinding
import com.valterel.kahunas.extensions.bindFlexRecyclerViewAdapter
import com.valterel.kahunas.supportingFiles.AttachmentsHelper
import com.valterel.kahunas.supportingFiles.Extensions
import com.valterel.kahunas.supportingFiles.newModels.Media
import com.valterel.kahunas.supportingFiles.newModels.WorkoutDay
import com.valterel.kahunas.supportingFiles.newModels.WorkoutExercise
import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan
import com.valterel.kahunas.workout.newFrags.logworkout.LogWorkoutViewModelNew
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.extenstion.handleVideoClick
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData
import com.stfalcon.imageviewer.StfalconImageViewer
import okhttp3.internal.immutableListOf
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewWorkoutDayFragmentNew : BaseFragment<FragmentViewWorkoutDayNewBinding>(
    FragmentViewWorkoutDayNewBinding::inflate
) {

    private var exerciseDataList: ArrayList<ExerciseViewHolderData>? = null

    private var currentDayIndex: Int = 0
    private var isRestDay: Boolean = false
    private val workoutDayViewModel by sharedViewModel<WorkoutDayViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
    )

    /**
     * This list and layoutResource are parallel and are ordered to match the numbers itemTypeIndex
     * returns. For example, an Exercise row maps to 2, which pairs BR.exerciseData with
     * R.layout.view_exercise_item, so a new row type needs an entry at the same position in both
     * lists.
     */
    private val variableId = mutableListOf(
        BR.volumeTagData,
        BR.exerciseTitle,
        BR.exerciseData,
        BR.instructions,
        BR.attachmentData,
        BR.none,
        BR.noneGrey,
        BR.noneLogEmpty,
    )
    private val layoutResource = mutableListOf(
        R.layout.view_volume_item,
        R.layout.view_exercise_title_item,
        R.layout.view_exercise_item,
        R.layout.view_workout_instructions_item,
        R.layout.view_document_attachment_item,
        R.layout.view_exercise_empty,
        R.layout.view_exercise_grey_divider,
        R.layout.view_exercise_log_empty,
    )

    /**
     * The view ids in the last argument are the ones onExerciseClickListener branches on, so a new
     * clickable id has to be added in both places.
     */
    private val exerciseAdapter =
        GeneralAdapter<ExerciseViewHolderData>(
            variableId,
            layoutResource,
            ExerciseViewHolderData.DIFF_CALLBACK,
            { data -> itemTypeIndex(data) },
            immutableListOf(
                R.id.new_video_button, R.id.notes_btn, R.id.notes_view, R.id.circuit_set_notes_btn, R.id.circuit_set_notes_textview,
            )
        )

    /**
     * RESTDAY and null return -1, which has no entry in the layout lists. Rest days are handled in
     * onViewCreated by hiding the list instead.
     */
    fun itemTypeIndex(data: ExerciseViewHolderData?): Int {
        return when (data) {
            is ExerciseViewHolderData.VolumeTag -> 0
            is ExerciseViewHolderData.Title -> 1
            is ExerciseViewHolderData.Exercise -> 2
            is ExerciseViewHolderData.Instructions -> 3
            is ExerciseViewHolderData.Attachments -> 4
            is ExerciseViewHolderData.EMPTY -> 5
            is ExerciseViewHolderData.GREY_DIVIDER -> 6
            is ExerciseViewHolderData.LAST_UI_LOGGED_WORKOUT -> 7
            is ExerciseViewHolderData.RESTDAY -> -1
            null -> -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, the index stays 0, the list stays null and isRestDay stays false, so
        // onViewCreated attaches no adapter.
        if (arguments != null) {

            // getting index of current day's list of ExerciseViewHolderData
            currentDayIndex = requireArguments().getInt(KEY_DATA, 0)

            // fetch current day's list of ExerciseViewHolderData from workoutDayViewModel
            exerciseDataList = workoutDayViewModel.getExerciseListDataForViewHolder(currentDayIndex)

            isRestDay = requireArguments().getBoolean(KEY_IS_REST_DAY, false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rest-day flag takes priority, so any rows fetched for that day are never shown.
        if(isRestDay) {
            binding?.restDayView?.visibility = View.VISIBLE
            binding?.exerciseRecyclerView?.visibility = View.GONE
        } else {
            // A null or empty list skips setupRecyclerview, leaving the recycler view without an
            // adapter.
            if (exerciseDataList.isNullOrEmpty().not()) {
                setupRecyclerview()
            }
        }
    }

    private fun setupRecyclerview() {
        binding?.exerciseRecyclerView?.bindFlexRecyclerViewAdapter(
            true,
            false,
            exerciseAdapter,
            exerciseDataList
        )

         // Clicks are dispatched by row type. Attachment rows open their file, exercise rows go to
         // onExerciseClickListener, and clicks on any other row type are ignored.
         exerciseAdapter.setClickListenerSpecific { data, view, index ->
            if (data is ExerciseViewHolderData.Attachments) {
                onAttachmentClickListener(data.data)
            }else if (data is ExerciseViewHolderData.Exercise){
                onExerciseClickListener(data, view, index)
            }
        }
    }


    /**
     * Delegates to LogWorkoutViewModelNew.startWorkout, passing the optional day count and
     * position through unchanged.
     */
    fun startDayLog(currentDay: WorkoutDay, currentPlan: WorkoutPlan, activity: AppCompatActivity, totalDaysSize: Int? = null, dayPosition: Int? = null) = LogWorkoutViewModelNew.startWorkout(currentDay, currentPlan, activity, totalDaysSize = totalDaysSize, dayPosition = dayPosition)

    private fun onAttachmentClickListener(attachmentData: Media) {
        // A null file_url does nothing, and a null file_name is passed as an empty string.
        // Exceptions thrown by openDoc are only printed, so the user sees no error.
        attachmentData.file_url?.let {
            try {
                Extensions.openDoc(
                    requireActivity() as AppCompatActivity,
                    it,
                    attachmentData.file_name ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onExerciseClickListener(data: ExerciseViewHolderData.Exercise, view: View, index: Int) {
        // The notes flags are toggled on the row object itself, and notifyItemChanged(index) then
        // rebinds only that row so it reflects the new state.
        when(view.id) {
            R.id.new_video_button -> {
                // This two-argument call resolves to the imported extension, not the one-argument
                // private handleVideoClick below.
                handleVideoClick(view, data.data)
            }
            R.id.notes_btn, R.id.notes_view -> {
                data.notesExpanded = !data.notesExpanded
                exerciseAdapter.notifyItemChanged(index)
            }
            R.id.circuit_set_notes_btn, R.id.circuit_set_notes_textview -> {
                data.circuitNotesExpanded = !data.circuitNotesExpanded
                exerciseAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * A non-empty video link is played in preference to the image. When both links are null or
     * empty, nothing happens.
     */
    private fun handleVideoClick(data: WorkoutExercise) {
        when {
            !data.videoLink.isNullOrEmpty() -> {
                data.videoLink?.let { videoLink ->
                    AttachmentsHelper.playVideo(videoLink, requireContext())
                }
            }
            !data.imageLink.isNullOrEmpty() -> {
                // The image opens in a full-screen viewer built from a one-item list, with Glide
                // loading it into the viewer's view.
                data.imageLink?.let { imageLink ->
                    StfalconImageViewer.Builder<String>(requireContext(), arrayListOf(imageLink)) { view, image ->
                        Glide.with(requireContext()).load(image).into(view)
                    }
                        .withHiddenStatusBar(false)
                        .show()
                }
            }
        }
    }

    companion object {

        /**
         * newInstance writes these keys and onCreate reads them, so both sides must use the same
         * constants.
         */
        const val KEY_DATA = "exerciseDataListIndex"
        const val KEY_IS_REST_DAY = "isRestDay"

        /**
         * isRestDay defaults to false, so callers that pass only an index get the exercise list.
         */
        fun newInstance(exerciseDataListIndex: Int, isRestDay: Boolean = false): ViewWorkoutDayFragmentNew {
            val args = Bundle()
            args.putInt(KEY_DATA, exerciseDataListIndex)
            args.putBoolean(KEY_IS_REST_DAY, isRestDay)
            val fragment = ViewWorkoutDayFragmentNew()
            fragment.arguments = args
            return fragment
        }
    }
}
