package com.valterel.kahunas.chat.newChat

import android.content.Context
import androidx.core.os.bundleOf
import com.valterel.kahunas.chat.newChat.data.CheckInReplyParams
import com.valterel.kahunas.supportingFiles.Extensions.getActivity
import com.valterel.kahunas.supportingFiles.Extensions.navigateTo
import com.valterel.kahunas.supportingFiles.Extensions.topNavController

object ChatHelper {

    /** Opens the check-in a reply points to, through the given action of the main navigation. */
    fun navigateToCheckInDetails(context: Context, checkInReplyParams: CheckInReplyParams, actionId: Int) {
        // Does nothing when the context has no activity or no nav controller; the id goes under
        // ARG_CHECK_IN_ID, where CheckInPreviewFragment reads it.
        context.getActivity()?.topNavController()?.navigateTo(
            actionId,
            bundleOf(ChatConstants.ARG_CHECK_IN_ID to checkInReplyParams.replyMessageId),
        )
    }
}
