/*
 * Robolectric tests that drive MainActivity through its navigation graph to check the plan
 * container and the workout day screen. Each test runs against a fresh in-memory backend, which
 * setUp starts and tearDown stops. A test signs a user in, may seed the backend, starts the
 * activity with start(), and then either taps a section row or calls navigate with a bundle
 * holding the section, the plan as JSON and sometimes the user. Because waitUntil pumps the main
 * looper, work that background threads post back is run before each assertion.
 */
package com.valterel.kahunas

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import com.google.gson.Gson
import com.valterel.kahunas.supportingFiles.newModels.CircuitDetail
import com.valterel.kahunas.supportingFiles.newModels.Media
import com.valterel.kahunas.supportingFiles.newModels.WorkoutDay
import com.valterel.kahunas.supportingFiles.newModels.WorkoutExercise
import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan
import com.valterel.kahunas.uiUtils.Section
import com.valterel.kahunas.viewPlanContainer.ViewPlanContainerFragment
import com.valterel.kahunas.workout.common.BorderCategory
import com.valterel.kahunas.workout.newFrags.logworkout.LogWorkoutViewModelNew
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.ViewWorkoutDayFragmentNew
import com.valterel.kahunas.workout.newFrags.viewWorkoutDay.model.ExerciseViewHolderData
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall screen makes RecyclerView lay out many rows at once. findViewHolderForAdapterPosition
 * gives null for rows that are not laid out, so without this, rows far down such as the attachment
 * row could not be found without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PlansTest {

    /**
     * Created again in setUp for every test, so documents added in one test are never seen by
     * another.
     */
    private lateinit var backend: BackendStub
    private lateinit var activity: MainActivity

    /**
     * The first day has a single exercise (Bench press) and two exercises that share the circuit
     * "Finisher" (3 rounds, rest 90). The tests expect these to show as A, B1 and B2, with borders
     * SINGLE, TOP and BOTTOM. The second day is a rest day, which the tab test selects.
     */
    private val plan = WorkoutPlan(
        uuid = "p1", title = "Strength", description = "Four weeks",
        days = listOf(
            WorkoutDay(
                title = "Push", volume = "12 sets", instructions = "Warm up first",
                exercises = listOf(
                    WorkoutExercise(exercise_name = "Bench press", reps = "8", notes = "Slow down\nPause at the bottom", videoLink = "https://media.test/bench.mp4"),
                    WorkoutExercise(exercise_name = "Dips", imageLink = "https://media.test/dips.png", circuit_detail = CircuitDetail("Finisher", "3", "No rest inside", 90)),
                    WorkoutExercise(exercise_name = "Push-ups", circuit_detail = CircuitDetail("Finisher", "3", "No rest inside", 90)),
                ),
                attachments = listOf(Media("https://media.test/guide.pdf", "guide.pdf", 3, 1_700_000_000)),
            ),
            WorkoutDay(title = "Rest", is_rest_day = true),
        )
    )

    @Before
    fun setUp() {
        // startBackend also sets the API base URL system property to the server's loopback
        // address.
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun start() {
        // setup() takes the activity through create, start, resume and visible. The controller is
        // kept so that later calls can recreate it or cycle its lifecycle.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The fragment the nav host currently shows, or null before anything has been navigated to.
     */
    private val current: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    private fun tapSection(index: Int) {
        // Waits for the row to be bound, because the section list may fill only after a layout
        // pass.
        waitUntil { activity.findViewById<RecyclerView>(R.id.sections_recycler)?.findViewHolderForAdapterPosition(index) != null }
        activity.findViewById<RecyclerView>(R.id.sections_recycler).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Returns only once the container's view model has a section type, so callers can assert
        // on it at once.
        waitUntil { current is ViewPlanContainerFragment && (current as ViewPlanContainerFragment).viewModel.type != null }
    }

    private fun container() = current as ViewPlanContainerFragment

    @Test
    fun eachSectionOpensThePlanContainerWithThatSection() {
        signIn("coach-1", "coach")
        start()
        // Relies on row index i of the sections list showing Section.entries[i].
        Section.entries.forEachIndexed { index, section ->
            tapSection(index)
            assertEquals(section, container().viewModel.type)
            // WorkoutPlans and Vault each have their own start destination. Every other section
            // lands on plansListFragment.
            val expected = when (section) {
                Section.WorkoutPlans -> R.id.planListTabsFragment
                Section.Vault -> R.id.vaultViewFragment
                else -> R.id.plansListFragment
            }
            assertEquals(expected, navHost.navController.currentDestination!!.id)
            // Going back leaves the container, so the next iteration taps the section list again.
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { current !is ViewPlanContainerFragment }
        }
        // Switches the signed-in user to a client without restarting the activity. For a client,
        // row 1 is expected to open the newer list destination.
        signIn("client-1", "client")
        tapSection(1)
        assertEquals(R.id.plansListFragmentNew, navHost.navController.currentDestination!!.id)
    }

    @Test
    fun theContainerFetchesThePlanAndShowsItsDays() {
        signIn("client-1", "client")
        // Adds extra section and user_uuid fields to the plan's JSON, so that a GET on plans that
        // filters on those query fields matches it.
        backend.add("plans", Gson().toJsonTree(plan).asJsonObject.apply {
            addProperty("section", "WorkoutPlans"); addProperty("user_uuid", "client-1")
        })
        start()
        tapSection(1)
        // A null recycler counts as 0 rows, because the Elvis operator binds tighter than the
        // comparison.
        waitUntil { activity.findViewById<RecyclerView>(R.id.exercise_recycler_view)?.childCount ?: 0 > 3 }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Strength", "Push", "12 sets", "Warm up first", "Bench press", "A", "B1", "B2", "Finisher", "3 Rounds", "Rest 90 sec between rounds")))
        // Data class equality here shows that the plan, fetched through the backend's JSON, keeps
        // every field of the fixture.
        assertEquals(plan, container().viewModel.currentPlan.value)

        // Recreating the activity, as on a configuration change, must still show the plan's title
        // in the header.
        activity = controller.recreate().get()
        waitUntil { activity.findViewById<RecyclerView>(R.id.exercise_recycler_view) != null }
        assertEquals("Strength", container().binding!!.headerView.titleTextView.text.toString())
    }

    @Test
    fun aGivenPlanIsKeptAndBackStackValuesWin() {
        signIn("client-1", "client")
        start()
        // Arguments name DietPlans and a plan titled "Given". The back-stack bundle set next must
        // replace both.
        navHost.navController.navigate(R.id.plansListFragment, bundleOf("plansSection" to Section.DietPlans, "plan" to Gson().toJson(plan.copy(title = "Given"))))
        waitUntil { current is ViewPlanContainerFragment }
        // Writing to the saved state handle after navigation checks that values under
        // "backstackbundle" win over the arguments: the type becomes Vault and the title "From
        // back stack". The description "Four weeks" still shows.
        navHost.navController.currentBackStackEntry!!.savedStateHandle["backstackbundle"] =
            bundleOf("plansSection" to Section.Vault, "plan" to Gson().toJson(plan.copy(title = "From back stack")))
        waitUntil { container().viewModel.type != null }
        assertEquals(Section.Vault, container().viewModel.type)
        waitUntil { "From back stack" in shownTexts(activity.window.decorView) }
        assertTrue("Four weeks" in shownTexts(activity.window.decorView))
    }

    @Test
    fun otherPlansShowOnlyToAClientWithTwoOrMore() {
        // Three cases: a client with 2 plans sees the button, a client with 1 does not, and a
        // coach with 2 does not. signIn gives the user that many workout plans.
        for ((type, plans, shown) in listOf(Triple("client", 2, true), Triple("client", 1, false), Triple("coach", 2, false))) {
            val viewer = signIn("u-$type", type, plans)
            start()
            navHost.navController.navigate(R.id.plansListFragmentNew, bundleOf(
                "plansSection" to Section.WorkoutPlans, "plan" to Gson().toJson(plan), "user" to Gson().toJson(viewer)))
            waitUntil { current is ViewPlanContainerFragment && container().viewModel.type != null }
            val button = container().binding!!.headerView.otherPlansButton
            assertEquals(shown, button.visibility == View.VISIBLE)
            // Cycles the lifecycle without recreating the activity, to check that the visibility
            // set earlier is kept.
            controller.pause().stop().start().resume()
            idle()
            assertEquals(shown, button.visibility == View.VISIBLE)
        }
    }

    @Test
    fun theWorkoutDayShowsItsRowsAndHandlesTaps() {
        signIn("client-1", "client")
        start()
        navHost.navController.navigate(R.id.plansListFragmentNew, bundleOf("plansSection" to Section.WorkoutPlans, "plan" to Gson().toJson(plan)))
        val recycler = { activity.findViewById<RecyclerView>(R.id.exercise_recycler_view) }
        // More than 8 bound rows means the whole first day, including its attachment row, has been
        // laid out.
        waitUntil { recycler()?.childCount ?: 0 > 8 }
        // "f0" is the tag that FragmentStateAdapter gives the page for item id 0. The page is kept
        // here to check at the end that its rest-day view stays hidden.
        val page = navHost.navHostFragment().childFragmentManager.findFragmentByTag("f0") as ViewWorkoutDayFragmentNew
        // currentList holds every row, including header, instruction and attachment rows, so
        // exercises are picked out by type.
        val rows = (recycler().adapter as com.valterel.kahunas.base.GeneralAdapter<*>).currentList
        val exercises = rows.filterIsInstance<ExerciseViewHolderData.Exercise>()
        assertEquals(listOf(BorderCategory.SINGLE, BorderCategory.TOP, BorderCategory.BOTTOM), exercises.map { it.borderType })

        fun row(position: Int) = recycler().findViewHolderForAdapterPosition(position)!!.itemView
        val bench = rows.indexOf(exercises[0])
        // The notes text is the second child of notes_view. It starts clamped to one line.
        fun notes() = row(bench).findViewById<android.view.ViewGroup>(R.id.notes_view).getChildAt(1) as TextView
        assertEquals(1, notes().maxLines)
        // Tapping the notes button must both unclamp the text and set notesExpanded on the row's
        // data.
        row(bench).findViewById<View>(R.id.notes_btn).performClick()
        waitUntil { notes().maxLines > 1 }
        assertTrue(exercises[0].notesExpanded)

        row(bench).findViewById<View>(R.id.new_video_button).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals("https://media.test/bench.mp4", video.dataString)
        assertEquals("video/*", video.type)

        // Dips has only an imageLink. Its video button shows a dialog instead of starting an
        // activity.
        row(rows.indexOf(exercises[1])).findViewById<View>(R.id.new_video_button).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val attachment = rows.indexOfFirst { it is ExerciseViewHolderData.Attachments }
        // Tapping the attachment row opens its media URL with ACTION_VIEW.
        row(attachment).performClick()
        val doc = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, doc.action)
        assertEquals("https://media.test/guide.pdf", doc.dataString)

        activity.findViewById<View>(R.id.log_workout_btn).performClick()
        // The activity-scoped view model must hold the first day and its position 0 after the log
        // button is tapped.
        val logged = ViewModelProvider(activity)[LogWorkoutViewModelNew::class.java]
        assertEquals(plan.days!![0], logged.day)
        assertEquals(0, logged.dayPosition)

        // The second tab is the rest day. Its rest_day_view shows, while the first day's page
        // never shows one.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitUntil { activity.findViewById<TextView>(R.id.rest_day_view)?.isShown == true }
        assertNull(page.view?.findViewById<View>(R.id.rest_day_view)?.takeIf { it.isShown })
    }

    /**
     * The fragment shown inside the nav host, throwing if there is none.
     */
    private fun NavHostFragment.navHostFragment() = childFragmentManager.primaryNavigationFragment!!
}
