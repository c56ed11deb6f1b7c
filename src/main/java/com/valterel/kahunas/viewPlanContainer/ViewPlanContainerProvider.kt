/*
 * Connects the container fragment to its view model: observers registered on construction redraw
 * on each plan change and set an error title on failure. A workout plan is first handed to the
 * activity-scoped WorkoutDayViewModel, then shown in a pager whose pages, tabs and log button all
 * index one days list. Construct it only once the fragment has a view, since it observes with
 * viewLifecycleOwner.
 */
package com.valterel.kahunas.viewPlanContainer

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.valterel.kahunas.databinding.FragmentViewWorkoutPlanBinding
import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan
import com.valterel.kahunas.uiUtils.Section
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.ViewWorkoutDayFragmentNew
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.WorkoutDayViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Fills the container with the plan once it is known: a workout plan as its days in tabs and
 * pages, any other plan as its title and description.
 */
class ViewPlanContainerProvider(
    private val fragment: ViewPlanContainerFragment,
    private val viewModel: ViewPlanContainerViewModel
) {
    init {
        viewModel.currentPlan.observe(fragment.viewLifecycleOwner) { plan ->
            plan?.let { show(it) }
        }
        viewModel.error.observe(fragment.viewLifecycleOwner) { error ->
            if (error != null) fragment.binding?.headerView?.titleTextView?.text = fragment.getString(com.valterel.kahunas.R.string.plan_not_loaded)
        }
    }

    private fun show(plan: WorkoutPlan) {
        val binding = fragment.binding ?: return
        binding.headerView.titleTextView.text = plan.title
        // Cleared because show runs on every plan change; otherwise views would pile up.
        binding.contentContainer.removeAllViews()
        // A null type also takes this branch.
        if (viewModel.type != Section.WorkoutPlans) {
            binding.contentContainer.addView(TextView(fragment.requireContext()).apply { text = plan.description })
            return
        }
        val days = plan.days.orEmpty()
        val workoutDayViewModel = fragment.getSharedViewModel<WorkoutDayViewModel>(
            owner = { ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity()) },
        )
        // Rows are built before the pager exists, so every index below days.size has rows.
        workoutDayViewModel.setPlan(plan)
        val planBinding = FragmentViewWorkoutPlanBinding.inflate(LayoutInflater.from(fragment.requireContext()), binding.contentContainer, true)
        planBinding.workoutSummaryTitle.text = plan.title
        planBinding.workoutSummaryDescription.text = plan.description
        // FragmentStateAdapter tags each page "f" plus its item id, by default its position, which
        // the log button's lookup relies on.
        planBinding.viewPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = days.size
            override fun createFragment(position: Int): Fragment =
                ViewWorkoutDayFragmentNew.newInstance(position, days[position].is_rest_day == true)
        }
        // An untitled day is named by its 1-based position: position 0 shows "Day 1".
        TabLayoutMediator(planBinding.tabLayout, planBinding.viewPager) { tab, position ->
            tab.text = days[position].title ?: "Day ${position + 1}"
        }.attach()
        // Hidden when there are no days, so a tap never indexes an empty list.
        planBinding.logWorkoutBtn.visibility = if (days.isEmpty()) View.GONE else View.VISIBLE
        planBinding.logWorkoutBtn.setOnClickListener {
            val position = planBinding.viewPager.currentItem
            // Null until the pager has created that page, in which case the tap does nothing.
            val page = fragment.childFragmentManager.findFragmentByTag("f$position") as? ViewWorkoutDayFragmentNew
            page?.startDayLog(days[position], plan, fragment.requireActivity() as AppCompatActivity, days.size, position)
        }
    }
}
