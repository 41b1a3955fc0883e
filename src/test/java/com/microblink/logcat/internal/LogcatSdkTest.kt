/*
 * Checks how LogcatSdk turns the logcat.state system property into a LogState. Only the exact
 * lowercase value "enabled" gives Enabled.
 */
package com.microblink.logcat.internal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogcatSdkTest {

    @Test
    fun onlyEnabledFromTheNativeSideEnablesLogging() {
        val given = System.getProperty(PROPERTY)
        try {
            System.setProperty(PROPERTY, "enabled")
            assertEquals(LogState.Enabled, LogcatSdk().state())
            // The comparison is case-sensitive, so "ENABLED" stays Disabled.
            System.setProperty(PROPERTY, "ENABLED")
            assertEquals(LogState.Disabled, LogcatSdk().state())
            System.clearProperty(PROPERTY)
            assertEquals(LogState.Disabled, LogcatSdk().state())
        } finally {
            // This restores the property only if it was set before, and otherwise leaves it
            // cleared.
            given?.let { System.setProperty(PROPERTY, it) }
        }
    }

    private companion object {
        const val PROPERTY = "logcat.state"
    }
}
