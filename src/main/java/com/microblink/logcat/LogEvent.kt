package com.microblink.logcat

import androidx.annotation.Keep

/**
 * Log events and their separate levels.
 */
@Keep
open class LogEvent {

    /**
     * Logs an exception.
     *
     * @param throwable: Exception to be logged.
     */
    open fun exception(throwable: () -> Throwable) {
    }

    /**
     * Logs a debug message.
     *
     * @param tag: Name of the component that is logging the message.
     * @param message: String to be logged.
     */
    open fun debug(tag: String, message: () -> String) {
    }

    /**
     * Logs a debug message.
     *
     * @param message: String to be logged.
     */
    open fun debug(message: () -> String) {
    }

    /**
     * Every method body here is empty, so NONE drops each call without invoking the lambdas, and
     * no message or throwable is ever built.
     */
    companion object {

        /**
         * Avoiding runtime NPE in case that [LogcatManager.initialize]
         * was not called or initialization failed.
         */
        @JvmField
        @Keep
        val NONE: LogEvent = object : LogEvent() {}
    }
}
