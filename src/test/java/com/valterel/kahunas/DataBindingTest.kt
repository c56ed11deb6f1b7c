/*
 * Checks under Robolectric that the generated data-binding and view-binding code matches the app's
 * layouts. The first test turns each layout name in the list into a resource id and inflates it
 * through DataBindingUtil. It then asks the generated DataBinderMapperImpl to map the
 * "layout/<name>_0" tag back to that id, and to reject a view whose tag names another layout. The
 * second test loads each named generated Binding class by reflection, calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) and requires a root view.
 */
package com.valterel.kahunas

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * These are layout resource names, not binding class names, and each must be a data-binding
     * layout, because the mapper checks below depend on its generated root tag.
     */
    private val layouts = listOf(
        "fragment_swap_exercise", "fragment_view_workout_day_new", "item_swap_exercise", "progress_dialog_fragment",
        "swap_exercise_empty", "swap_exercise_grey_divider", "swap_exercise_title_item", "view_document_attachment_item",
        "view_exercise_empty", "view_exercise_grey_divider", "view_exercise_item", "view_exercise_log_empty",
        "view_exercise_title_item", "view_volume_item", "view_workout_instructions_item",
    )

    @Test
    fun eachLayoutGetsItsBindingAndAWrongTagIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        layouts.forEach { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, null, false)
            assertNotNull(name, binding)
            // The mapper is keyed by the tag data binding writes on the root, which is the layout
            // name plus "_0". For example, "view_volume_item" is looked up as
            // "layout/view_volume_item_0" and must give the same id as getIdentifier.
            assertEquals(name, id, mapper.getLayoutId("layout/${name}_0"))
            val wrong = View(context).apply { tag = "layout/other_0" }
            // A view tagged for a different layout must make getDataBinder throw
            // IllegalArgumentException rather than build a binding of the wrong type.
            assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, id) }
        }
        // Checks the reverse lookup from a generated BR id to its variable name for one variable.
        assertEquals("volumeTagData", mapper.convertBrIdToString(BR.volumeTagData))
    }

    @Test
    fun eachViewBindingInflatesItsLayoutAndFindsItsViews() {
        // The inflater comes from a fully set-up MainActivity, so the view bindings inflate with
        // that activity's context and theme.
        val inflater = Robolectric.buildActivity(MainActivity::class.java).setup().get().layoutInflater
        listOf(
            "ActivityChannelList", "AddChannelEmptyMessageListView", "AddChannelHeaderView", "AddChannelMemberItem",
            "AddChannelSeparatorItem", "AddChannelUserItem", "AddChannelView", "AddGroupChannelHeaderView",
            "AddGroupChannelMemberItem", "FragmentViewCheckIn", "FragmentViewWorkoutPlan", "ItemClient",
            "NoConnectionErrorUi", "RenameGroupDialog", "ViewDailyHabitsFragment",
        ).forEach { name ->
            val inflate = Class.forName("com.valterel.kahunas.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // inflate is static, so invoke gets a null receiver. The arguments ask for no parent
            // and no attaching, and the returned ViewBinding must have a root.
            assertNotNull(name, (inflate.invoke(null, inflater, null, false) as androidx.viewbinding.ViewBinding).root)
        }
    }
}
