/*
 * Models the logger switch as two singleton states whose string forms are uppercase names.
 */
package com.microblink.logcat.internal

/**
 * State of the logger.
 */
internal sealed class LogState {

    data object Disabled : LogState() {
        override fun toString(): String = "DISABLED"
    }

    data object Enabled : LogState() {
        override fun toString(): String = "ENABLED"
    }
}
