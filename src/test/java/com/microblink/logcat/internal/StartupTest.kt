/*
 * Checks that starting androidx.startup's InitializationProvider makes a LogcatManagerFactory the
 * manager's instance. The events it hands out follow the logcat.state property. When the property
 * is "enabled", they are LoggingEvents that write to ShadowLog. Otherwise they are LogEvent.NONE.
 */
package com.microblink.logcat.internal

import androidx.startup.InitializationProvider
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager
import logcat.LogcatLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * AppInitializer keeps what it initialized for the rest of the JVM, so the provider starts once a
 * run; the build runs this again in a JVM of its own with -Dlogcat.state=enabled.
 */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    @After
    fun reset() {
        // This clears the factory and logger that the provider left behind, so tests that run
        // later start uninitialized.
        LogcatManager.instance = null
        if (LogcatLogger.isInstalled) LogcatLogger.uninstall()
    }

    @Test
    fun providerInitializesTheManagerWithTheNativeState() {
        // Creating the provider under this authority makes androidx.startup run its registered
        // initializers, which set LogcatManager.instance.
        Robolectric.setupContentProvider(
            InitializationProvider::class.java,
            "com.microblink.logcat.androidx-startup"
        )

        assertTrue(LogcatManager.instance is LogcatManagerFactory)
        // The same test runs both with and without the property, so the expected result is chosen
        // at runtime.
        if (System.getProperty("logcat.state") == "enabled") {
            assertTrue(LogcatManager.event() is LoggingEvents)
            LogcatManager.event().debug("Startup") { "on" }
            assertEquals("on", ShadowLog.getLogsForTag("Startup").single().msg)
        } else {
            assertSame(LogEvent.NONE, LogcatManager.event())
        }
    }
}
