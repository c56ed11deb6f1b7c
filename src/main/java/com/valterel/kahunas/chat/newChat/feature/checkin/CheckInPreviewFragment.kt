/*
 * Loads one check-in by the id in the arguments and shows it as a title line plus one text block
 * per answer. Gson maps the response's data into the private CheckIn and Answer classes, so their
 * field names must match the JSON keys.
 */
package com.valterel.kahunas.chat.newChat.feature.checkin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.valterel.kahunas.R
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.base.apiResponseAsEither
import com.valterel.kahunas.chat.newChat.ChatConstants
import com.valterel.kahunas.common.functional.Either
import com.valterel.kahunas.databinding.FragmentViewCheckInBinding
import com.valterel.kahunas.supportingFiles.network.ApiClient
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** Shows the check-in that a chat reply points to, loaded from the backend. */
class CheckInPreviewFragment : BaseFragment<FragmentViewCheckInBinding>(FragmentViewCheckInBinding::inflate) {

    private data class Answer(val question: String?, val answer: String?)
    private data class CheckIn(val title: String?, val date: String?, val answers: List<Answer>?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerView?.backButton?.setOnClickListener { findNavController().navigateUp() }
        /**
         * Without a check-in id the back button still works but nothing is loaded.
         */
        val id = arguments?.getString(ChatConstants.ARG_CHECK_IN_ID) ?: return
        /**
         * The view's lifecycle scope cancels the load when the view is destroyed, so no result
         * arrives for a dropped binding.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            flow { emit(ApiClient.api.getCheckIn(id)) }
                .apiResponseAsEither { Gson().fromJson(it.body()?.data, CheckIn::class.java) }
                .collect { result ->
                    when (result) {
                        is Either.Result -> show(result.response)
                        is Either.Error -> binding?.headerView?.titleTextView?.text = getString(R.string.check_in_not_loaded)
                        // Loading changes nothing, so the title keeps its layout value until a
                        // result or an error arrives.
                        Either.Loading -> Unit
                    }
                }
        }
    }

    private fun show(checkIn: CheckIn) {
        // The binding is null once the view is gone, so a late result is dropped.
        val binding = binding ?: return
        // Missing parts are skipped: title "Legs" and date "Mon" give "Legs · Mon", and a missing
        // date gives just "Legs".
        binding.headerView.titleTextView.text = listOfNotNull(checkIn.title, checkIn.date).joinToString(" · ")
        // Clearing first keeps a second load from doubling the answers.
        binding.viewCheckInContainer.removeAllViews()
        checkIn.answers.orEmpty().forEach {
            // Each answer gets a TextView holding the question, then the answer, then a blank
            // line.
            binding.viewCheckInContainer.addView(TextView(requireContext()).apply { text = "${it.question}\n${it.answer}\n" })
        }
    }
}
