// Stand-in for the chat SDK's message list header (not served here): a back button and the
// title, each reaching the listener the app sets.
package io.getstream.chat.android.ui.feature.messages.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

class MessageListHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val backButton = Button(context).apply { text = "Back" }
    val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 18f
    }

    init {
        val height = (56 * resources.displayMetrics.density).toInt()
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, height))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setBackButtonClickListener(listener: () -> Unit) {
        backButton.setOnClickListener { listener() }
    }

    fun setTitleClickListener(listener: () -> Unit) {
        titleView.setOnClickListener { listener() }
    }
}
