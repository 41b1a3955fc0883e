package com.microblink.logcat.internal

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Max responsibility: load the native library if it is not loaded and if that's not possible or it was loaded already, do nothing. That's all.
 *
 * Min responsibility: keep track of the loading attempts.
 */
@Keep
internal object NativeLibraryLoader {

    /**
     * These are the libraries that need to be loaded before any other calls to the native code can be done.
     * All of the libraries must be available in the app, otherwise the initialization will not work.
     */
    @JvmStatic
    private val libraries =
        arrayOf(
            "BlinkReceiptLogcat"
        )

    @JvmStatic
    private var nativeLibraryLoaded = false

    @JvmStatic
    private var nativeLibraryLoadError: Error? = null

    @JvmStatic
    fun loadNativeLibrary(): Boolean {
        // After one success nothing is loaded again; after a failure, every later call retries the
        // whole list.
        if (!nativeLibraryLoaded) {
            try {
                for (library in libraries) {
                    // If one library fails, the ones before it stay loaded and the rest are
                    // skipped.
                    System.loadLibrary(library)
                }
                nativeLibraryLoaded = true
            } catch (error: Error) {
                nativeLibraryLoaded = false
                // Keeps only the most recent failure.
                nativeLibraryLoadError = error
            }
        }

        return nativeLibraryLoaded
    }
}
