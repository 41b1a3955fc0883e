@file:JvmName("LogStates")

package com.microblink.logcat.internal

/**
 * Converts input value to a [LogState].
 */
internal fun String?.toLogState(): LogState =
    when (this) {
        "enabled" -> LogState.Enabled
        else -> LogState.Disabled
    }
