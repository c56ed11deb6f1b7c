package com.valterel.kahunas.chat.newChat.extenstions

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The extension of a file name, in lower case; empty when it has none. */
fun String.getFileExtensionFromName(fileName: String): String = fileName.substringAfterLast('.', "").lowercase()

/** The toolbar's navigation button leaves the screen. */
fun initToolbar(fragment: Fragment, toolbar: Toolbar) {
    // findNavController throws if the fragment is not inside a navigation host.
    toolbar.setNavigationOnClickListener { fragment.findNavController().navigateUp() }
}
