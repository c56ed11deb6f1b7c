package com.valterel.kahunas.chat.newChat.feature.groupchat.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valterel.kahunas.databinding.AddChannelHeaderViewBinding

/** The header of the new chat screen: the members picked so far and a search field. */
class AddChannelHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated views become children of this frame.
     */
    val binding = AddChannelHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
}
