package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.asLog
import logcat.logcat

/**
 * Based on the native implementations of the logs and their given level.
 *
 * @param minPriority: Lowest priority that is logged.
 */
@Keep
internal class LoggingEvents(
    minPriority: LogPriority = LogPriority.DEBUG
) : LogEvent() {

    /**
     * Installs the Android `logcat` logger if no logger is installed yet,
     * since only one logger can be installed at a time.
     */
    init {
        if (!LogcatLogger.isInstalled) {
            // minPriority takes effect only if this instance installs the logger; an already
            // installed logger keeps its own.
            LogcatLogger.install(AndroidLogcatLogger(minPriority))
        }
    }

    override fun exception(throwable: () -> Throwable) {
        // Exceptions are logged at DEBUG, so the logger drops them when its minimum priority is
        // above DEBUG.
        logcat(LogPriority.DEBUG) {
            throwable().asLog()
        }
    }

    override fun debug(tag: String, message: () -> String) {
        logcat(tag, LogPriority.DEBUG) {
            message()
        }
    }

    override fun debug(message: () -> String) {
        // Messages without a tag are logged under the fixed TAG.
        debug(TAG) { message() }
    }

    companion object {

        const val TAG = "LoggingEvents"
    }
}
