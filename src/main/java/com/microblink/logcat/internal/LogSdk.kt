package com.microblink.logcat.internal

import androidx.annotation.Keep

/**
 * Singleton that lazily creates the instance of [Sdk].
 */
@Keep
internal object LogSdk {

    /**
     * Built once, on first access; lazy's default mode is thread-safe.
     */
    val sdk: Sdk by lazy { Sdk.create() }
}
