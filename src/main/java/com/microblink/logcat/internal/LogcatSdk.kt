/*
 * Asks native code for the logger switch and turns its reply into a LogState, passing any failure
 * to the attached events and falling back to Disabled.
 */
package com.microblink.logcat.internal

import androidx.annotation.Keep
import com.microblink.logcat.LogEvent

/**
 * JNI implementation of the [LogState] resolver.
 *
 * @param events: Attached log events.
 */
@Keep
internal class LogcatSdk(
    private val events: LogEvent = LogEvent.NONE
) : Sdk() {

    /**
     * Loads the native library at construction so logState can bind; a failed load is recorded,
     * not thrown.
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    private external fun logState(): String?

    override fun state(): LogState =
        runCatching { logState().toLogState() }.also { result ->
            result.exceptionOrNull()?.let { e ->
                events.exception { e }
            }
        }.getOrDefault(LogState.Disabled)
}
