package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager
import logcat.LogPriority

/**
 * Default implementation of the [LogcatManager.Factory]
 *
 * @param state: State of the logger.
 * @param minPriority: Lowest priority that is logged.
 */
@Keep
internal class LogcatManagerFactory(
    private val state: LogState = LogState.Disabled,
    private val minPriority: LogPriority = LogPriority.DEBUG
) : LogcatManager.Factory {

    /**
     * Initializes the logger and attaches the [LoggingEvents]
     * that is going to create log outputs.
     */
    private val logging: LogEvent by lazy { LoggingEvents(minPriority) }

    /**
     * Switch the types of the logging events based on the
     * current [state].
     */
    override fun event(): LogEvent =
        when (state) {
            // Disabled always shares the single no-op NONE instance.
            LogState.Disabled -> LogEvent.NONE
            // LoggingEvents is created only on the first Enabled call, so a Disabled factory never
            // installs the Android logger.
            LogState.Enabled -> logging
        }
}
