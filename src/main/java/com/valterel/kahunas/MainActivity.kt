package com.valterel.kahunas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher: hosts the main navigation, which starts at the plans hub.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_main carries the navigation host, so no fragment is added here.
        setContentView(R.layout.activity_main)
    }
}
