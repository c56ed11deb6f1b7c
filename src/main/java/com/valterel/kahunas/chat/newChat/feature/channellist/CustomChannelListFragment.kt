/*
 * Holds the channel list screen, whose layout the Fragment constructor inflates, and a dp-to-pixel
 * helper.
 */
package com.valterel.kahunas.chat.newChat.feature.channellist

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.valterel.kahunas.R

/** The chat's channel list screen. */
class CustomChannelListFragment : Fragment(R.layout.activity_channel_list)

/**
 * Scales by screen density and truncates, so 10 dp at density 2.625 gives 26 px.
 */
fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
