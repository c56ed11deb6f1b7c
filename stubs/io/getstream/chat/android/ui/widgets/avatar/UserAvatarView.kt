// Stand-in for the chat SDK's avatar (not served here): the user's initial in a circle.
package io.getstream.chat.android.ui.widgets.avatar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import io.getstream.chat.android.models.User

/**
 * Draws the uppercased first character of the user's name, or of the id when the name is empty, on
 * a fixed blue circle, and loads no avatar image.
 */
class UserAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.rgb(21, 67, 160))
        }
    }

    fun setUser(user: User) {
        text = user.name.ifEmpty { user.id }.take(1).uppercase()
    }
}
