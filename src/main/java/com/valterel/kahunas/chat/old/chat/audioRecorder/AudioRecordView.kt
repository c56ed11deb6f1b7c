/*
 * A horizontal row built in code with two image buttons; callers reach both through the public
 * fields to attach their own click actions.
 */
package com.valterel.kahunas.chat.old.chat.audioRecorder

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout

/** The voice message controls: the microphone and the button that sends the recording. */
class AudioRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val audio = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_btn_speak_now)
        contentDescription = "Record"
    }
    val send = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_send)
        contentDescription = "Send recording"
    }

    /**
     * Adding in this order puts the microphone first and the send button after it.
     */
    init {
        addView(audio)
        addView(send)
    }
}
