package com.valterel.kahunas.chat.newChat.feature.groupchat.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valterel.kahunas.databinding.AddGroupChannelHeaderViewBinding

/** The header of the new group screen: a user search and the members picked so far. */
class AddGroupChannelHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflated straight into this frame, so the binding's root is added here as a child.
     */
    val binding = AddGroupChannelHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
}
