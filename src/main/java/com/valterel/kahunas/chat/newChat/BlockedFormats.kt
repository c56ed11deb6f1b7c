package com.valterel.kahunas.chat.newChat

/** File kinds that may not be sent in the chat: programs and scripts. */
object BlockedFormats {
    private val blocked = setOf("exe", "bat", "cmd", "com", "msi", "apk", "app", "dmg", "jar", "sh", "js", "vbs", "scr", "ps1")

    /**
     * Case is ignored, so "EXE" is blocked too; pass the extension without its dot, since ".exe"
     * does not match.
     */
    fun checkIsFormatBlocked(extension: String): Boolean = extension.lowercase() in blocked
}
