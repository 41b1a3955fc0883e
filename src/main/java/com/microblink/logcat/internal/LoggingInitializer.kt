package com.microblink.logcat.internal

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager

/**
 * [Initializer] that is called before application's [android.app.Application.onCreate].
 */
@Keep
class LoggingInitializer : Initializer<LogEvent> {

    override fun create(context: Context): LogEvent {
        // Any failure, including in the native state check, leaves the manager uninitialized, so
        // event() falls back to NONE.
        runCatching {
            /**
             * Check the current state of the log in a native code,
             * based on that a factory will determine if logger should be
             * enabled or disabled.
             */
            val state = LogSdk.sdk.state()
            LogcatManager.initialize(LogcatManagerFactory(state))
        }
        return LogcatManager.event()
    }

    /**
     * No other initializers need to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
