package com.valterel.kahunas

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendstub.BackendStub
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.model.KIOUser
import com.valterel.kahunas.supportingFiles.network.ApiClient
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the backend stand-in and points the app's API setting at it. */
fun startBackend(): BackendStub = BackendStub().also { System.setProperty(ApiClient.BASE_URL_SETTING, it.url()) }

/** Signs a user in as a login would. */
fun signIn(uuid: String, type: String, plans: Int = 0): KIOUser = KIOUser().apply {
    this.uuid = uuid
    name = "User $uuid"
    user_type = type
    workout_plans = List(plans) { com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan(title = "Plan $it") }
    DataManager.shared.setCurrentUser(this)
}

/** Runs the main looper, also for what background threads post to it, until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The texts of the views that show, in screen order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}
