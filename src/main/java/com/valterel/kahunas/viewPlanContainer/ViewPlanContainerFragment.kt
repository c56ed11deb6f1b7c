/*
 * Shows a plan container screen whose view model is filled from values handed back through the
 * navigation back stack, or else from the fragment arguments. The back-stack bundle is observed
 * first, and a job delayed by 500 ms then copies the section, plan JSON and user JSON into the
 * view model. After that it either fetches or saves the plan data and builds the provider from the
 * fragment and the view model. onStart and onStop show and hide the other-plans button.
 */
package com.valterel.kahunas.viewPlanContainer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.databinding.FragmentViewPlansContainerBinding
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.Extensions.getActivity
import com.valterel.kahunas.supportingFiles.Extensions.topNavController
import com.valterel.kahunas.supportingFiles.model.KIOUser
import com.valterel.kahunas.uiUtils.Section
import com.google.gson.Gson

class ViewPlanContainerFragment : BaseFragment<FragmentViewPlansContainerBinding>(
    FragmentViewPlansContainerBinding::inflate
) {

    /**
     * Set only from the back-stack bundle; while null, the delayed job falls back to the fragment
     * arguments.
     */
    private var currentUser: String? = null
    private var plan: String? = null
    private var planSection: Section? = null

    /**
     * Assigned in onViewCreated, which runs before onStart reads it.
     */
    lateinit var viewModel: ViewPlanContainerViewModel
    private var provider: ViewPlanContainerProvider? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this).get(ViewPlanContainerViewModel::class.java)

        // A thrown exception is only printed, and the delayed job below is still scheduled.
        try {
            this.context?.let { contxt ->
                contxt.getActivity()?.let {
                    // Values handed back through the back stack replace the ones from the arguments
                    it.topNavController()?.currentBackStackEntry
                        ?.savedStateHandle
                        ?.getLiveData<Bundle>("backstackbundle")
                        ?.observe(
                            viewLifecycleOwner
                        ) { backstackBundleArguments ->
                            this.planSection =
                                backstackBundleArguments?.getSerializable("plansSection") as? Section
                            // The plan is replaced only when the bundle has one, while section and
                            // user are overwritten with null when missing, which sends them back
                            // to the arguments.
                            backstackBundleArguments?.getString("plan")?.let {
                                this.plan = it
                            }
                            this.currentUser = backstackBundleArguments?.getString("user")
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Nothing in this job reads the back-stack values before 500 ms have passed.
        runDelayedJobOfTransition(500L) {

            planSection?.let {
                viewModel.type = it
            } ?: kotlin.run {
                viewModel.type = arguments?.getSerializable("plansSection") as? Section
            }

            plan?.let {
                viewModel.setCurrentPlanFromJson(it)
            } ?: kotlin.run {
               arguments?.getString("plan")?.let {
                   viewModel.setCurrentPlanFromJson(it)
               }
            }

            currentUser?.let {
                // Gson returns null for a null JSON string, so a missing user leaves currentUser
                // null rather than failing.
                viewModel.currentUser = Gson().fromJson(it, KIOUser::class.java)
            } ?: kotlin.run {
                viewModel.currentUser = Gson().fromJson(arguments?.getString("user"), KIOUser::class.java)
            }


            // A null plan means none came from the back stack or the arguments, so it is fetched;
            // otherwise the given plan is saved.
            if (viewModel.currentPlan.value == null)
                viewModel.fetchData()
            else
                viewModel.saveData()


            if (DataManager.shared.getCurrentUser()?.isClient == true) {
                if (viewModel.type == Section.WorkoutPlans) {
                    // A null list counts as 0, so the button appears only with two or more workout
                    // plans.
                    if ((viewModel.currentUser?.workout_plans?.size ?: 0) > 1) {
                        binding?.headerView?.otherPlansButton?.visibility = View.VISIBLE
                    }
                }
            }

            // Built last, so the provider sees a view model whose type, plan and user are already
            // set.
            provider = ViewPlanContainerProvider(this@ViewPlanContainerFragment, viewModel)

        }
    }

    override fun onStart() {
        super.onStart()
        // After a stop the button is shown again by the same rule as in the delayed job; before
        // that job has run the type is still null and nothing shows.
        if (DataManager.shared.getCurrentUser()?.isClient == true && viewModel.type == Section.WorkoutPlans &&
            (viewModel.currentUser?.workout_plans?.size ?: 0) > 1) {
            binding?.headerView?.otherPlansButton?.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        // Hidden on stop so the button is re-evaluated on start rather than left visible.
        binding?.headerView?.otherPlansButton?.visibility = View.GONE
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
