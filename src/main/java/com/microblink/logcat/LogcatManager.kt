package com.microblink.logcat

import androidx.annotation.Keep
import com.microblink.logcat.internal.LogcatManagerFactory
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Entry point to the logcat.
 */
@Keep
class LogcatManager {

    /**
     * While instance is null, event() builds a new default factory on each call; its default state
     * is Disabled, so it returns NONE.
     */
    @Keep
    companion object {

        /**
         * Instance of an actual implementation based on
         * the [LogcatManager.initialize].
         */
        @JvmField
        var instance: Factory? = null

        /**
         * Initializes the logger.
         *
         * @param factory: Its implementation can be injected
         * for custom logging mechanism and/or levels.
         */
        @JvmStatic
        @JvmOverloads
        internal fun initialize(
            factory: Factory = LogcatManagerFactory()
        ) {
            // A later call replaces any earlier factory.
            instance = factory
        }

        /**
         * @return
         * Events with the state of the logcat.
         */
        @JvmStatic
        fun event(): LogEvent =
            (instance ?: LogcatManagerFactory()).event()
    }

    @Keep
    interface Factory {

        fun event(): LogEvent
    }
}
