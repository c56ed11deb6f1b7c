/*
 * Shows a fixed list of plan sections in a recycler and opens a screen through the top-level
 * navigation controller when a section is chosen. The list feeds SectionsAdapter, whose second
 * callback calls navigateToSection; its first callback does nothing.
 */
package com.valterel.kahunas.coach.plans

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.valterel.kahunas.R
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.databinding.FragmentPlansBinding
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.Extensions.getActivity
import com.valterel.kahunas.supportingFiles.Extensions.navigateTo
import com.valterel.kahunas.supportingFiles.Extensions.topNavController
import com.valterel.kahunas.uiUtils.Section
import com.valterel.kahunas.uiUtils.SectionsAdapter

class PlansFragment : BaseFragment<FragmentPlansBinding>(FragmentPlansBinding::inflate) {

    /**
     * These six sections are the only ones the adapter receives, so only they can reach
     * navigateToSection.
     */
    val sections = arrayListOf(Section.DietPlans,Section.WorkoutPlans,Section.SupplementPlans, Section.CheckIns,
        Section.QnA,Section.Vault)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is null, no adapter is set and the list stays empty.
        binding?.sectionsRecycler?.adapter = SectionsAdapter(sections,
            {},
            { section ->
                navigateToSection(section)
            }
        )
    }

    /**
     * Each navigation call is a safe-call chain, so a null context, activity or controller makes
     * it a silent no-op.
     */
    private fun navigateToSection(section: Section) {
        // One bundle serves every branch, so each destination gets the chosen section under
        // "plansSection".
        val bundle = bundleOf("plansSection" to section)
        // DietPlans, SupplementPlans, CheckIns and QnA fall to the else branch and share
        // plansListFragment.
        when (section) {
            Section.WorkoutPlans -> {
                // Coaches get the tabbed plan list, everyone else the plain list
                if (DataManager.shared.getCurrentUser()?.isCoach() == true) {
                    context?.getActivity()?.topNavController()?.navigateTo(
                        R.id.planListTabsFragment,
                        bundle,
                    )
                } else {
                    context?.getActivity()?.topNavController()?.navigateTo(
                        destinationId = R.id.plansListFragmentNew,
                        data = bundle,
                    )
                }
            }

            Section.Vault -> {
                context?.getActivity()?.topNavController()?.navigateTo(
                    destinationId = R.id.vaultViewFragment,
                    data = bundle,
                )
            }
            else -> {
                context?.getActivity()?.topNavController()?.navigateTo(
                    R.id.plansListFragment,
                    bundle,
                )
            }
        }
    }

}
