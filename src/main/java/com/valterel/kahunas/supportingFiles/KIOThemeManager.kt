package com.valterel.kahunas.supportingFiles

import android.graphics.Color

class KIOThemeManager private constructor() {

    /** The coach's brand colour of the signed-in user; null when none is set or it can't be read. */
    fun accentColor(): Int? =
        DataManager.shared.getCurrentUser()?.accent_color?.let {
            try {
                // parseColor accepts "#RRGGBB", "#AARRGGBB" and a few colour names. Anything else
                // throws IllegalArgumentException, which yields null.
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    companion object {
        @JvmStatic
        val shared = KIOThemeManager()
    }
}
