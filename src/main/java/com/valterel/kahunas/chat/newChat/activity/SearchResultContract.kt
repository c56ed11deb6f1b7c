/*
 * Lets a caller pick one message from a chat channel. The contract starts SearchMessagesActivity
 * with the channel cid. The activity searches on each edit and returns the tapped message's id.
 * parseResult then fetches that message by id from the chat client.
 */
package com.valterel.kahunas.chat.newChat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.launch

/** Searches a channel's messages and gives back the one picked, or null. */
class SearchResultContract : ActivityResultContract<String, Message?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, SearchMessagesActivity::class.java).putExtra(SearchMessagesActivity.EXTRA_CID, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Message? {
        val messageId = intent?.getStringExtra(SearchMessagesActivity.EXTRA_MESSAGE_ID)
        // A cancelled screen or a result without an id yields null before any network call.
        if (resultCode != Activity.RESULT_OK || messageId == null) return null
        // execute() waits on the calling thread for the fetch to finish; a failed fetch becomes
        // null through getOrNull.
        return ChatClient.instance().getMessage(messageId).execute().getOrNull()
    }
}

/** A search field over the channel's messages; tapping a found message returns it. */
class SearchMessagesActivity : AppCompatActivity() {

    /**
     * The messages currently listed, so a tapped row position indexes straight into it.
     */
    private var found: List<Message> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException at once when the activity was started
        // without the channel cid.
        val cid = requireNotNull(intent.getStringExtra(EXTRA_CID))
        val input = EditText(this).apply { hint = getString(com.valterel.kahunas.R.string.search) }
        val results = ListView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(results)
        })
        // Each text change starts its own search, so the list shows whichever search finishes
        // last, and a failed search empties it.
        input.doAfterTextChanged { text ->
            lifecycleScope.launch {
                found = ChatClient.instance().searchMessages(cid, text.toString()).await().getOrNull().orEmpty()
                results.adapter = ArrayAdapter(this@SearchMessagesActivity, android.R.layout.simple_list_item_1, found.map { it.text })
            }
        }
        // The position indexes found, the list the adapter was built from, so the returned id
        // belongs to the tapped text.
        results.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(EXTRA_MESSAGE_ID, found[position].id))
            finish()
        }
    }

    companion object {
        /**
         * The same keys serve both ways: the cid goes in and the message id comes back.
         */
        const val EXTRA_CID = "cid"
        const val EXTRA_MESSAGE_ID = "message_id"
    }
}
