/*
 * Drives MessageListActivity end to end under Robolectric, against a stub backend and a chat
 * client that the shared helpers start. Each test seeds messages or records, then calls open,
 * which signs a user in and launches the activity on one channel and one client uuid. The test
 * then clicks views and asserts on shown texts, started intents and the watched channel state.
 * Chat work completes asynchronously, so most checks go through waitUntil with a condition instead
 * of a single read. The scenarios are message display, attachment limits, GIF input, attachment
 * taps, deletion with media cleanup on the backend, user taps by role, back handling in threads,
 * and search.
 */
package com.valterel.kahunas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import backendstub.BackendStub
import com.valterel.kahunas.chat.newChat.activity.MessageListActivity
import com.valterel.kahunas.chat.newChat.activity.SearchMessagesActivity
import com.valterel.kahunas.coach.clientView.ClientViewActivity
import com.valterel.kahunas.supportingFiles.model.KIOUser
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

    private lateinit var backend: BackendStub
    private lateinit var chat: ChatClient
    private lateinit var controller: ActivityController<MessageListActivity>
    /**
     * This is read through the controller on every use, because a test that calls open twice
     * replaces the controller and so the activity.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        // The backend is started first and chat second, then a client user record is added to the
        // backend's users collection, which the screens shown here display by name.
        backend = startBackend()
        chat = startChat()
        backend.add("users", KIOUser().apply { uuid = "client-1"; name = "Cara Client"; user_type = "client" })
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Needs setUp to have run first, and the role defaults to coach. The extras point at channel
     * "messaging:c1" and client "client-1", which are the ids the tests seed data for.
     */
    private fun open(userType: String = "coach") {
        signIn("coach-1", userType)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageListActivity::class.java)
            .putExtra(MessageListActivity.EXTRA_CID, "messaging:c1")
            .putExtra(MessageListActivity.EXTRA_UUID, "client-1")
        controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        idle()
    }

    private fun texts() = shownTexts(activity.window.decorView)
    /**
     * Fails the test if no view shows the text, because the !! throws, or if the view has no click
     * listener, because performClick then returns false.
     */
    private fun tap(text: String) = assertTrue(activity.window.decorView.withText(text)!!.performClick())
    private val composer get() = activity.findViewById<MessageComposerView>(R.id.messageComposerView)

    /**
     * Simulates the attach flow. The composer's attach button must start an activity for result,
     * and the test answers that request with RESULT_OK and the given URI as its data.
     */
    private fun pickFile(uri: String) {
        composer.attachButton.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        idle()
    }

    @Test
    fun showsTheChannelsMessages() {
        chat.post("client-1", Message(id = "m1", text = "How heavy today?"))
        chat.post("coach-1", Message(id = "m2", text = "Go for 80kg"))
        open()
        // Waits for the last posted message to show, so the header and the earlier message can be
        // checked after it.
        waitUntil { "Go for 80kg" in texts() }
        // The header title, the client's name, the first message and the coach's display name must
        // all be on screen.
        assertTrue(texts().containsAll(listOf("Coach & Client", "Cara Client", "How heavy today?", "Colin Coach")))
    }

    @Test
    fun oneAllowedAttachmentAtMost() {
        open()
        pickFile("file:///sdcard/tool.exe")
        waitUntil { "This file format is not supported" in texts() }
        pickFile("file:///sdcard/plan.pdf")
        assertEquals("plan.pdf", composer.attachmentsView.text.toString())
        pickFile("file:///sdcard/other.pdf")
        waitUntil { "Only one attachment can be sent at a time" in texts() }
        // The refusal leaves the first pick in the composer.
        assertEquals("plan.pdf", composer.attachmentsView.text.toString())
        composer.sendButton.performClick()
        waitUntil { chat.watch("messaging:c1").value!!.messages.isNotEmpty() }
        // Exactly one message with exactly one attachment must reach the channel, because single()
        // fails on zero items or on several.
        assertEquals("plan.pdf", chat.watch("messaging:c1").value!!.messages.single().attachments.single().name)
    }

    @Test
    fun aPickedGifBecomesAnImageAttachment() {
        open()
        composer.gifButton.performClick()
        idle()
        // The GIF button must show a dialog fragment under its tag before the test types into the
        // latest dialog.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("giphy_dialog"))
        (ShadowDialog.getLatestDialog() as AlertDialog).let { alert ->
            alert.window!!.decorView.allViews().filterIsInstance<EditText>().first().setText("https://gifs.test/wave.gif")
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        waitUntil { composer.attachmentsView.text.isNotEmpty() }
        composer.sendButton.performClick()
        waitUntil { chat.watch("messaging:c1").value!!.messages.isNotEmpty() }
        val sent = chat.watch("messaging:c1").value!!.messages.single().attachments.single()
        // The sent attachment must be an image whose image URL and thumbnail URL are both the
        // typed URL, with no other fields set.
        assertEquals(Attachment(type = "image", imageUrl = "https://gifs.test/wave.gif", thumbUrl = "https://gifs.test/wave.gif"), sent)
    }

    @Test
    fun attachmentTapsPlayVideosAndPageImages() {
        // The video attachment's URL ends in /original, and the test expects playback to start
        // from the playlist at the same path.
        chat.post("client-1", Message(id = "v", text = "My squat", attachments = listOf(Attachment(type = "video", url = "https://media.test/squat/original", name = "squat video"))))
        chat.post("client-1", Message(id = "i", text = "Progress", attachments = listOf(
            Attachment(type = "image", imageUrl = "https://media.test/front.jpg", name = "front"),
            Attachment(type = "image", imageUrl = "https://media.test/side.jpg", name = "side"))))
        open()
        waitUntil { "side" in texts() }
        tap("squat video")
        val played = shadowOf(activity).nextStartedActivity
        assertEquals("https://media.test/squat/playlist.m3u8", played.dataString)
        tap("side")
        // Tapping an image attachment must open a viewer dialog rather than start an activity.
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        idle()
        val image = viewer.window!!.decorView.allViews().filterIsInstance<ImageView>().first()
        image.performLongClick()
        // The share chooser is read from the application's shadow, not the activity's, because the
        // long press in the viewer starts it there.
        val share = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps an inner intent that must carry the pressed image's URL as EXTRA_TEXT.
        assertEquals("https://media.test/side.jpg", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deletingAMessageDeletesItsMediaOnTheBackend() {
        chat.post("coach-1", Message(id = "d", text = "Old plan", attachments = listOf(Attachment(type = "file", url = "https://media.test/old.pdf", name = "old.pdf"))))
        // Seeds a chat_media record with the attachment's URL so that its removal can be observed.
        backend.add("chat_media", mapOf("url" to "https://media.test/old.pdf"))
        open()
        waitUntil { "Old plan" in texts() }
        activity.window.decorView.longPressAndChoose("Old plan", "Delete")
        // Both conditions must hold together: the channel has no messages left, and the backend's
        // chat_media query with an empty filter comes back empty.
        waitUntil { chat.watch("messaging:c1").value!!.messages.isEmpty() && backend.find("chat_media", emptyMap()).isEmpty() }
        waitUntil { "Old plan" !in texts() }
    }

    @Test
    fun aCoachsTapOnAUserOpensTheClientView() {
        chat.post("client-1", Message(id = "m", text = "Hi coach"))
        open("client")
        waitUntil { "Cara Client" in texts() }
        tap("Cara Client")
        // When signed in as a client, a tap on the user's name starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The first activity is torn down before open launches a new one with the coach role.
        controller.pause().stop().destroy()
        open("coach")
        waitUntil { "Cara Client" in texts() }
        // The tap is repeated inside waitUntil until an activity start is queued. peek leaves that
        // start in the queue so it can be read below.
        waitUntil {
            tap("Cara Client")
            shadowOf(activity).peekNextStartedActivity() != null
        }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ClientViewActivity::class.java.name, started.component!!.className)
        // The started intent is launched as a real ClientViewActivity, to check that it opens for
        // the tapped client.
        val clientView = Robolectric.buildActivity(ClientViewActivity::class.java, started).setup().get()
        assertTrue("Cara Client" in shownTexts(clientView.window.decorView))
    }

    @Test
    fun backLeavesAThreadFirstThenCloses() {
        chat.post("client-1", Message(id = "t", text = "Question"))
        open()
        waitUntil { "Question" in texts() }
        // Opens a thread on the message through its long-press menu, and the header must then show
        // the thread title.
        activity.window.decorView.longPressAndChoose("Question", "Thread reply")
        assertTrue("Thread: Question" in texts())
        // The first back closes the thread and returns to the channel without finishing the
        // activity. The second back finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { "Coach & Client" in texts() }
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchScrollsToThePickedMessage() {
        // Posts 40 messages, and only index 5 holds "the needle", so it is off screen while the
        // newest messages are shown.
        repeat(40) { chat.post("client-1", Message(id = "n$it", text = if (it == 5) "the needle" else "hay $it")) }
        open()
        waitUntil { "hay 39" in texts() }
        val header = activity.findViewById<MessageListHeaderView>(R.id.messageListHeaderView)
        (0 until header.childCount).map { header.getChildAt(it) }.first { it.contentDescription == "Search button" }.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchMessagesActivity::class.java, request).setup().get()
        val results = search.window.decorView.allViews()
        results.filterIsInstance<EditText>().first().setText("needle")
        val list = results.filterIsInstance<ListView>().first()
        waitUntil { list.adapter?.count == 1 }
        // Picks the single result. The search activity's result code and intent are then passed
        // back to the message list by hand, because the test built the two activities separately.
        list.performItemClick(null, 0, 0)
        shadowOf(activity).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
        val recycler = activity.findViewById<MessageListView>(R.id.messageListView).recyclerView
        // The picked message must be on screen: the first visible position has to be 5 or earlier.
        assertTrue((recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 5)
        assertNotNull(activity.window.decorView.withText("the needle"))
    }
}
