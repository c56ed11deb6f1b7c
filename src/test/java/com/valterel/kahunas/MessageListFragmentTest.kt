/*
 * Tests MessageListFragment as a destination inside MainActivity's navigation graph, against a
 * stub backend and a chat client that each test starts itself. open signs a user in, builds
 * MainActivity and navigates to the fragment with a MessageListParams through the fragment's own
 * navigation helper. The tests then act on views and check the nav controller's current
 * destination, the shown texts and the watched channel. The scenarios cover back handling, a
 * check-in reply sent on open, the error when chat is not connected, opening a check-in from a
 * reply, and group title taps and member management.
 */
package com.valterel.kahunas

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendStub
import com.valterel.kahunas.chat.newChat.ChatConstants
import com.valterel.kahunas.chat.newChat.data.MessageListParams
import com.valterel.kahunas.chat.newChat.feature.messageList.MessageListFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageListFragmentTest {

    private lateinit var backend: BackendStub
    private lateinit var chat: ChatClient
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Looked up on every use, because the activity may be rebuilt or recreated during a test.
     */
    private val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun setUp() {
        // Chat is started in each test instead of here, because the tests need different channel
        // types and one needs the client left unconnected.
        backend = startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * By default, open shows the messaging channel c1 for client-1 as a coach.
     */
    private fun open(params: MessageListParams = MessageListParams("messaging:c1", "client-1"), userType: String = "coach") {
        signIn("coach-1", userType)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        MessageListFragment.navigateToMessageListFragment(activity, params, R.id.messageListFragment)
        idle()
    }

    private fun texts() = shownTexts(activity.window.decorView)
    /**
     * Returns the messages of the channel's watched state, and !! fails the test if nothing is
     * being watched.
     */
    private fun messages(cid: String = "messaging:c1") = chat.watch(cid).value!!.messages

    /**
     * The values after the uuids come back in the sent message's extraData below: "ci-1" as
     * reply_message_id, the date as reply_message_date, and the type as reply_message_type.
     */
    private val checkInReply = MessageListParams("messaging:c1", "client-1", true, "ci-1", "2026-12-01", ChatConstants.TYPE_CHECK_IN_REPLY, "Great week!")

    @Test
    fun opensTheChannelInTheMainNavigation() {
        chat = startChat()
        chat.post("client-1", Message(id = "m1", text = "Morning!"))
        open()
        waitUntil { "Morning!" in texts() }
        // The fragment stays the current destination through the thread, so the first back only
        // leaves the thread.
        assertEquals(R.id.messageListFragment, navController.currentDestination!!.id)
        assertTrue("Coach & Client" in texts())
        activity.window.decorView.longPressAndChoose("Morning!", "Thread reply")
        assertTrue("Thread: Morning!" in texts())
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { "Coach & Client" in texts() }
        assertEquals(R.id.messageListFragment, navController.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The second back pops the message list and lands on plansFragment.
        assertEquals(R.id.plansFragment, navController.currentDestination!!.id)
    }

    @Test
    fun theCheckInReplyIsSentOnceAndOpensItsThread() {
        chat = startChat("team")
        open(checkInReply)
        // The channel is created only after the fragment opens, so the reply must still go out
        // once the channel exists.
        chat.createChannel("messaging", "c1", "Coach & Client", listOf("coach-1", "client-1"))
        waitUntil { messages().isNotEmpty() && "Thread: Great week!" in texts() }
        val sent = messages().single()
        assertEquals(ChatConstants.TYPE_CHECK_IN_REPLY, sent.type)
        // Only these four keys are sent, and reply_message_link is an empty string because the
        // params give no link.
        assertEquals(mapOf("reply_message_id" to "ci-1", "reply_message_date" to "2026-12-01",
            "reply_message_type" to ChatConstants.TYPE_CHECK_IN_REPLY, "reply_message_link" to ""), sent.extraData)
        // After the activity is recreated, the reply must not be sent again, so there is still
        // exactly one message.
        controller.recreate()
        idle()
        waitUntil { "Great week!" in texts() }
        assertEquals(1, messages().size)
    }

    @Test
    fun aFailedCheckInReplyShowsItsMessage() {
        // Resetting ChatClient leaves no user connected. The channel exists, but the reply cannot
        // be sent, and the error text must be shown.
        ChatClient.reset()
        ChatClient.instance().createChannel("messaging", "c1", "Coach & Client", listOf("coach-1", "client-1"))
        open(checkInReply)
        waitUntil { "The user is not connected" in texts() }
    }

    @Test
    fun aTapOnACheckInReplyOpensTheCheckIn() {
        chat = startChat()
        backend.add("check_ins", mapOf("id" to "ci-1", "title" to "Week 3", "date" to "2026-12-01",
            "answers" to listOf(mapOf("question" to "Energy?", "answer" to "High"))))
        chat.post("client-1", Message(id = "r", text = "Replying", type = ChatConstants.TYPE_CHECK_IN_REPLY,
            extraData = mapOf("reply_message_type" to ChatConstants.TYPE_CHECK_IN_REPLY, "reply_message_id" to "ci-1", "reply_message_date" to "2026-12-01")))
        open()
        waitUntil { "Replying" in texts() }
        // A check-in reply shows a label built from the check-in date taken from its extraData.
        assertTrue("Reply to check-in 2026-12-01" in texts())
        // The click goes to the parent of the message's text view, not to the text view itself.
        activity.window.decorView.withText("Replying")!!.let { (it.parent as View).performClick() }
        // Each answer is shown as the question and the answer, each followed by a newline, as in
        // "Energy?\nHigh\n".
        waitUntil { "Energy?\nHigh\n" in texts() }
        assertEquals(R.id.checkInPreviewFragment, navController.currentDestination!!.id)
        assertTrue("Week 3 · 2026-12-01" in texts())
    }

    @Test
    fun onlyACoachsTitleTapOnAGroupOpensGroupActions() {
        // Three cases are run: a group channel as a client, a messaging channel as a coach, and a
        // group channel as a coach. Only the last one may reach groupActionFragment.
        for ((type, userType, opens) in listOf(Triple("group_chat", "client", false), Triple("messaging", "coach", false), Triple("group_chat", "coach", true))) {
            chat = startChat(type)
            open(MessageListParams("$type:c1", "client-1"), userType)
            waitUntil { "Coach & Client" in texts() }
            activity.findViewById<MessageListHeaderView>(R.id.messageListHeaderView).titleView.performClick()
            idle()
            assertEquals(opens, navController.currentDestination!!.id == R.id.groupActionFragment)
        }
    }

    @Test
    fun groupActionsRenameRemoveAndAddMembers() {
        chat = startChat("group_chat")
        chat.upsertUser(User("client-2", "Dana Client"))
        chat.upsertUser(User("client-3", "Eli Client"))
        // client-2 is added before the screen opens, so the member list starts with two clients.
        chat.channel("group_chat:c1").addMembers(listOf("client-2")).execute()
        open(MessageListParams("group_chat:c1", "client-1"))
        waitUntil { "Coach & Client" in texts() }
        activity.findViewById<MessageListHeaderView>(R.id.messageListHeaderView).titleView.performClick()
        waitUntil { "Dana Client" in texts() }
        assertTrue("Cara Client" in texts())
        // The signed-in coach is not listed among the members that can be removed.
        assertTrue("Colin Coach" !in texts())

        activity.findViewById<View>(R.id.groupNameEditBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.rename_group_edittext).setText("Team Strong")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rename_group_save_btn).performClick()
        waitUntil { "Team Strong" in texts() }
        assertEquals("Team Strong", chat.watch("group_chat:c1").value!!.name)

        // Finds the delete button inside the row view that holds the member's name.
        fun removeButtonOf(name: String) = activity.window.decorView.withText(name)!!.let { (it.parent as View).findViewById<View>(R.id.deleteMemberButton) }
        removeButtonOf("Dana Client").performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing)
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { "Dana Client" !in texts() }
        assertTrue(chat.watch("group_chat:c1").value!!.members.none { it.user.id == "client-2" })

        // client-1 is removed from the channel behind the screen's back, so removing that member
        // from the screen fails and the error text must appear.
        chat.channel("group_chat:c1").removeMembers(listOf("client-1")).execute()
        removeButtonOf("Cara Client").performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { "The member could not be removed" in texts() }

        activity.findViewById<View>(R.id.addNewMembersTextview).performClick()
        waitUntil { "Eli Client" in texts() }
        assertEquals(R.id.addGroupChannelFragment, navController.currentDestination!!.id)
        // Walks up from the name's text view to the enclosing userContainer row and clicks it to
        // select that user.
        activity.window.decorView.withText("Eli Client")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.id == R.id.userContainer } }.performClick()
        idle()
        activity.findViewById<View>(R.id.addMemberButton).performClick()
        // Adding members returns to groupActionFragment, and the channel must then include
        // client-3.
        waitUntil { navController.currentDestination!!.id == R.id.groupActionFragment }
        assertTrue(chat.watch("group_chat:c1").value!!.members.any { it.user.id == "client-3" })
    }
}
