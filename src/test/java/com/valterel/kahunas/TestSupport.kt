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
    // Only the count of these plans matters to the tests. It decides whether other plans show.
    workout_plans = List(plans) { com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan(title = "Plan $it") }
    // Set last, so the stored current user already carries every field above.
    DataManager.shared.setCurrentUser(this)
}

/** Runs the main looper, also for what background threads post to it, until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // Wait for at most 10 seconds of real time.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moves the fake clock 20 ms so delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Lets background threads, such as calls to the backend stub, make real progress between
        // checks.
        Thread.sleep(10)
    }
}

/** The texts of the views that show, in screen order. */
fun shownTexts(view: View): List<String> = when {
    // A hidden view hides all its children, so none of their texts are counted.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}

/** A fresh chat server with a coach, a client and their channel, the coach connected. */
fun startChat(channelType: String = "messaging"): io.getstream.chat.android.client.ChatClient {
    // Reset first, so no users, channels or messages carry over from an earlier test.
    io.getstream.chat.android.client.ChatClient.reset()
    return io.getstream.chat.android.client.ChatClient.instance().apply {
        upsertUser(io.getstream.chat.android.models.User("client-1", "Cara Client"))
        connectUser(io.getstream.chat.android.models.User("coach-1", "Colin Coach"))
        createChannel(channelType, "c1", "Coach & Client", listOf("coach-1", "client-1"))
    }
}

/** Sends a message as the given user, then connects the coach again. */
fun io.getstream.chat.android.client.ChatClient.post(from: String, message: io.getstream.chat.android.models.Message, cid: String = "messaging:c1"): io.getstream.chat.android.models.Message {
    // Sending as another user needs that user connected. The coach is connected again afterwards
    // so callers still act as the coach.
    connectUser(io.getstream.chat.android.models.User(from, if (from == "coach-1") "Colin Coach" else "Cara Client"))
    val sent = sendMessage(cid, message).execute().getOrThrow()
    connectUser(io.getstream.chat.android.models.User("coach-1", "Colin Coach"))
    return sent
}

/** The first shown view whose text is the given one. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The view and all views below it. */
fun View.allViews(): Sequence<View> =
    sequenceOf(this) + if (this is ViewGroup) (0 until childCount).asSequence().flatMap { getChildAt(it).allViews() } else emptySequence()

/** Long-presses the message row showing the text and picks the option. */
fun View.longPressAndChoose(text: String, option: String) {
    (withText(text)!!.parent as View).performLongClick()
    val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
    val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == option }
    // The option is picked through the shadow's listener, since the popup menu is not clicked on
    // screen.
    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    idle()
}
