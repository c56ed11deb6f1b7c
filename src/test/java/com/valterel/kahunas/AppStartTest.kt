/*
 * Starts the launcher activity under Robolectric, with a backend from startBackend and a coach
 * signed in. It checks that the visible texts are exactly the six section titles in order.
 */
package com.valterel.kahunas

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The launcher opens the plans hub; the README's start command prints this screen. */
    @Test
    fun launcherShowsThePlansHub() {
        val backend = startBackend()
        try {
            signIn("coach-1", "coach")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Drains the main looper so the list is laid out before its texts are read.
            shadowOf(Looper.getMainLooper()).idle()
            val texts = shownTexts(activity.window.decorView)
            println("Screen: " + texts.joinToString(" | "))
            assertEquals(listOf("Diet Plans", "Workout Plans", "Supplement Plans", "Check-Ins", "Q&A", "Vault"), texts)
        } finally {
            backend.stop()
        }
    }
}
