/*
 * Tests the older chat screen, ChatFragment with its message view holders, message input, audio
 * recorder and attachment strip, and then the rules of the KIOChat model. Messages are seeded into
 * the stub backend's messages collection as JSON built by message(). open then navigates
 * MainActivity's graph to chatFragment for client-1 and returns the fragment. holders() only sees
 * attached rows, so the tall screen qualifier gives the list room to lay out every seeded row at
 * once. kioChatRules calls the model methods directly, without any screen.
 */
package com.valterel.kahunas

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import com.valterel.kahunas.chat.old.chat.ChatFragment
import com.valterel.kahunas.chat.old.chat.audioRecorder.AudioRecordView
import com.valterel.kahunas.chat.old.chat.holders.KIOIncomeImageMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOIncomeTextMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOIncomeVoiceMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOOutcomeImageMessageViewHolder
import com.valterel.kahunas.chat.old.chat.holders.KIOOutcomeTextMessageViewHolder
import com.valterel.kahunas.supportingFiles.model.KIOChat
import com.valterel.kahunas.supportingFiles.model.KIOFileType
import com.stfalcon.chatkit.messages.MessageInput
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowPopupMenu
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OlderChatTest {

    private lateinit var backend: BackendStub
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = startBackend()
        // Every test here runs signed in as coach-1.
        signIn("coach-1", "coach")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a KIOChat whose sender and receiver are set by who sends it, converts it to a Gson
     * JSON object, and adds a "chat" property "client-1_coach-1". The send test later queries
     * stored messages by that property.
     */
    private fun message(id: String, from: String, text: String, vararg attachments: String) = KIOChat(
        message_id = id, username = if (from == "coach-1") "Colin" else "Cara", sender_uuid = from,
        receiver_uuid = if (from == "coach-1") "client-1" else "coach-1", message = text, date = "1 hr",
        attachment = arrayListOf(*attachments),
    ).let { com.google.gson.Gson().toJsonTree(it).asJsonObject.apply { addProperty("chat", "client-1_coach-1") } }

    private fun open(): ChatFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(R.id.chatFragment, bundleOf(ChatFragment.ARG_USER_UUID to "client-1"))
        idle()
        return navHost.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    /**
     * Gives the view holder class of each attached child row, in layout order.
     */
    private fun holders() = activity.findViewById<RecyclerView>(R.id.messages_list).let { list ->
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it))::class.java }
    }

    @Test
    fun showsTheConversationInItsHolders() {
        backend.add("messages", message("1", "client-1", "Hello <coach>"))
        backend.add("messages", message("2", "coach-1", "Hi Cara"))
        backend.add("messages", message("3", "client-1", "", "https://media.test/photo.jpg"))
        backend.add("messages", message("4", "client-1", "", "https://media.test/note.m4a"))
        backend.add("messages", message("5", "coach-1", "Two files", "https://media.test/a.png", "https://media.test/b.png"))
        backend.add("messages", message("6", "client-1", "Form check please", "https://media.test/form.jpg"))
        backend.add("messages", message("7", "client-1", "Listen", "https://media.test/cue.m4a"))
        open()
        // 11 rows are expected. These are five text rows (messages 1, 2, 5, 6 and 7), two outgoing
        // images from message 5, two incoming images (3 and 6) and two incoming voice notes (4 and
        // 7). The counts asserted below match these.
        waitUntil { holders().size >= 11 }
        val shown = holders()
        assertEquals(2, shown.count { it == KIOOutcomeImageMessageViewHolder::class.java })
        assertEquals(listOf(2, 2), listOf(KIOIncomeImageMessageViewHolder::class.java, KIOIncomeVoiceMessageViewHolder::class.java).map { h -> shown.count { it == h } })
        assertTrue(shown.containsAll(listOf(KIOIncomeTextMessageViewHolder::class.java, KIOOutcomeTextMessageViewHolder::class.java,
            KIOIncomeImageMessageViewHolder::class.java, KIOIncomeVoiceMessageViewHolder::class.java)))
        val texts = shownTexts(activity.window.decorView)
        // Also includes the screen title "Chat", and "<coach>" must be shown literally, not
        // treated as markup.
        assertTrue(texts.containsAll(listOf("Chat", "Hello <coach>", "Hi Cara", "Two files", "Form check please", "Listen")))
    }

    @Test
    fun attachmentsRecorderAndSendButton() {
        open()
        val input = activity.findViewById<MessageInput>(R.id.message_input)
        val recorder = activity.findViewById<AudioRecordView>(R.id.recorder_view)
        val strip = activity.findViewById<RecyclerView>(R.id.attachments_recycler)
        // With empty input the send button is invisible and the recorder is shown. The send test
        // below requires them to swap once text or an attachment is pending.
        assertEquals(View.INVISIBLE, input.button.visibility)
        assertEquals(View.VISIBLE, recorder.visibility)

        val resolver = shadowOf(activity.contentResolver)
        // pick opens the attach popup, checks its three items, chooses one by index (0 is Photo, 2
        // is File), answers the started picker with the URI and returns the MIME type it
        // requested. When a name is given, it also registers a display-name cursor and content
        // bytes for the URI in the shadow resolver.
        fun pick(item: Int, address: String, name: String? = null, bytes: ByteArray = byteArrayOf()): String {
            val uri = Uri.parse(address)
            if (name != null) {
                resolver.setCursor(uri, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)); setResults(arrayOf(arrayOf(name))) })
                resolver.registerInputStream(uri, ByteArrayInputStream(bytes))
            }
            activity.findViewById<View>(R.id.attach_icon).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            assertEquals(listOf("Photo", "Video", "File"), (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
            idle()
            return request.type
        }
        // send requires that typed text hides the recorder and shows the send button before it
        // clicks.
        fun send(text: String) {
            input.inputEditText.setText(text)
            idle()
            assertEquals(View.VISIBLE, input.button.visibility)
            assertEquals(View.GONE, recorder.visibility)
            input.button.performClick()
        }
        assertEquals("*/*", pick(2, "file:///sdcard/plan.pdf"))
        assertEquals(View.VISIBLE, strip.visibility)
        assertEquals(View.VISIBLE, input.button.visibility)
        assertEquals(View.GONE, recorder.visibility)
        assertTrue("plan.pdf" in shownTexts(strip))

        // The second child of the first strip item is its remove control. Removing the only
        // attachment hides the strip and brings the recorder back.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.let { (it as android.view.ViewGroup).getChildAt(1) }.performClick()
        idle()
        assertEquals(View.GONE, strip.visibility)
        assertEquals(View.VISIBLE, recorder.visibility)

        // This content URI has no cursor or stream registered. The assertions below require that
        // only "See you" is stored afterwards, so the send of "Lost" stores no message.
        pick(2, "content://files.test/lost")
        send("Lost")
        send("See you")
        waitUntil { "See you" in shownTexts(activity.window.decorView) }
        assertEquals("See you", backend.find("messages", mapOf("chat" to "client-1_coach-1")).single().get("message").asString)

        // Arbitrary bytes, compared byte for byte after the upload is downloaded again.
        val photo = byteArrayOf(-1, -40, 7, 42)
        assertEquals("image/*", pick(0, "content://com.android.providers.media.documents/document/image%3A1042", "IMG_1042.jpg", photo))
        pick(2, "content://files.test/document/7", "plan.pdf", "%PDF-1.4".toByteArray())
        assertTrue(shownTexts(strip).containsAll(listOf("IMG_1042.jpg", "plan.pdf")))
        send("Files")
        val list = activity.findViewById<RecyclerView>(R.id.messages_list)
        waitUntil { "plan.pdf" in shownTexts(list) }
        val urls = backend.find("messages", mapOf("message" to "Files")).single()["attachment"].asJsonArray.map { it.asString }
        // Each uploaded URL sits under the backend's chat_media/ path with one more path segment
        // before the file name. For example, <base>chat_media/x/plan.pdf maps to plan.pdf, and the
        // order follows the picks.
        assertEquals(listOf("IMG_1042.jpg", "plan.pdf"), urls.map { it.removePrefix(backend.url() + "chat_media/").substringAfter('/') })
        // The uploaded photo must be served back with exactly the picked bytes.
        assertArrayEquals(photo, URL(urls[0]).readBytes())
        assertTrue("Files" in shownTexts(list) && KIOOutcomeImageMessageViewHolder::class.java in holders())
        // Clears earlier starts so that the next one read comes from this tap.
        shadowOf(activity).clearNextStartedActivities()
        list.findContainingItemView(list.withText("plan.pdf")!!)!!.performClick()
        // Tapping the file row must open the second uploaded URL, which is the pdf.
        assertEquals(Uri.parse(urls[1]), shadowOf(activity).nextStartedActivity.data)
        // Only two messages are stored in the chat: "See you" and "Files".
        assertEquals(2, backend.find("messages", mapOf("chat" to "client-1_coach-1")).size)
    }

    /**
     * Minutes between now and the given date, as a fraction.
     */
    private fun minutesAgo(date: Date) = (System.currentTimeMillis() - date.time) / 60_000.0

    @Test
    fun kioChatRules() {
        // The date field is relative text, and "5 min" must resolve to five minutes ago, within
        // 0.1 minute.
        assertTrue(abs(minutesAgo(KIOChat(date = "5 min").getCreatedAt()) - 5) < 0.1)
        val twoDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -2) }.timeInMillis
        // Extra spaces are accepted, and " 2  days " must resolve to two calendar days ago, within
        // 5 seconds.
        assertTrue(abs(KIOChat(date = " 2  days ").getCreatedAt().time - twoDays) < 5_000)
        // A number without a unit, or text that is not a number, resolves to about now.
        assertTrue(minutesAgo(KIOChat(date = "5").getCreatedAt()) < 0.1)
        assertTrue(minutesAgo(KIOChat(date = "few min").getCreatedAt()) < 0.1)

        // An .m3u8 playlist counts as a video, its image is thumbnail.jpg in the same folder, and
        // it has no document URL.
        val video = KIOChat(attachment = arrayListOf("https://media.test/v/playlist.m3u8"))
        assertEquals("https://media.test/v/thumbnail.jpg", video.getImageUrl())
        assertTrue(video.isVideo())
        assertNull(video.getDocUrl())
        assertEquals("https://media.test/guide.pdf", KIOChat(attachment = arrayListOf("https://media.test/guide.pdf")).getDocUrl())
        // An empty attachment string has no attachment type.
        assertNull(KIOChat(attachment = arrayListOf("")).getAttachmentType())

        val twoFiles = KIOChat(message_id = "m", message = "files", attachment = arrayListOf("a.png", "b.pdf"))
        // The first call gives one message per attachment, each holding a single attachment, and a
        // second call on the same object returns an empty list.
        assertEquals(listOf(arrayListOf("a.png"), arrayListOf("b.pdf")), twoFiles.getAttachmentsMessages().map { it.attachment })
        assertTrue(twoFiles.getAttachmentsMessages().isEmpty())

        // Only "1" counts as marked unread, and "true" does not.
        assertTrue(KIOChat(marked_as_unread = "1").markedAsUnread())
        assertFalse(KIOChat(marked_as_unread = "true").markedAsUnread())

        // getUserId returns whichever side is not coach-1, whether that is the sender or the
        // receiver, and null when both sides are coach-1.
        assertEquals("client-1", KIOChat(sender_uuid = "coach-1", receiver_uuid = "client-1").getUserId())
        assertEquals("client-1", KIOChat(sender_uuid = "client-1", receiver_uuid = "coach-1").getUserId())
        assertNull(KIOChat(sender_uuid = "coach-1", receiver_uuid = "coach-1").getUserId())
        // The audio type is found from the .m4a extension even when a query string follows it.
        assertEquals(KIOFileType.Audio, KIOChat(attachment = arrayListOf("https://media.test/n.m4a?sig=1")).getAttachmentType())
    }
}
