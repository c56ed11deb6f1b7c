/*
 * New message ids are random version-4 UUID strings, fresh on each call.
 */
package com.valterel.kahunas.utils

import java.util.UUID

object MessageUtils {
    fun generateMessageId(): String = UUID.randomUUID().toString()
}
