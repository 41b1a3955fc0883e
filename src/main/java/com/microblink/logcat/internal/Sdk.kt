package com.microblink.logcat.internal

import androidx.annotation.Keep
import kotlin.jvm.JvmField

/**
 * SDK of the logcat project that is wrapping native implementation.
 *
 * Initially, it will be always disabled.
 */
@Keep
internal open class Sdk {

    /**
     * The base default is Disabled and NONE keeps it, while create() returns LogcatSdk, which asks
     * native code.
     */
    open fun state(): LogState =
        LogState.Disabled

    @Keep
    companion object {

        @JvmField
        val NONE: Sdk = object : Sdk() {}

        /**
         * Native side that will determine the state.
         */
        fun create(): Sdk =
            LogcatSdk()
    }
}
