/*
 * Tests that LogcatManager.event() returns LogEvent.NONE before initialization and while the
 * factory's state is Disabled. With Enabled it returns events that write debug-level entries to
 * Robolectric's ShadowLog. The manager's static instance and the global LogcatLogger outlive a
 * test, so reset clears both after each one.
 */
package com.microblink.logcat.internal

import android.util.Log
import com.microblink.logcat.LogEvent
import com.microblink.logcat.LogcatManager
import logcat.LogcatLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogcatManagerTest {

    @After
    fun reset() {
        // Without this, a factory set by one test would still be in place when the next test calls
        // event().
        LogcatManager.instance = null
        if (LogcatLogger.isInstalled) LogcatLogger.uninstall()
    }

    @Test
    fun noneBeforeStartUpAndWhenDisabledInvokesNoLambda() {
        assertSame(LogEvent.NONE, LogcatManager.event())
        LogcatManager.initialize(LogcatManagerFactory(LogState.Disabled))
        val event = LogcatManager.event()
        assertSame(LogEvent.NONE, event)
        // NONE must never evaluate its lambdas, so a lambda that throws fails the test only if it
        // is run.
        event.debug("Tag") { throw AssertionError() }
        event.debug { throw AssertionError() }
        event.exception { throw AssertionError() }
        // A disabled state must not install the global logger.
        assertFalse(LogcatLogger.isInstalled)
    }

    @Test
    fun enabledEventsReachTheLogAtDebug() {
        LogcatManager.initialize(LogcatManagerFactory(LogState.Enabled))
        LogcatManager.event().debug("Tag") { "tagged" }
        LogcatManager.event().debug { "untagged" }
        LogcatManager.event().exception { IllegalStateException("boom") }

        val tagged = ShadowLog.getLogsForTag("Tag").single()
        assertEquals(Log.DEBUG to "tagged", tagged.type to tagged.msg)
        // Untagged messages and exceptions share LoggingEvents.TAG and arrive in call order, so
        // the first entry is the debug text and the second is the exception.
        val (untagged, exception) = ShadowLog.getLogsForTag(LoggingEvents.TAG)
        assertEquals(Log.DEBUG to "untagged", untagged.type to untagged.msg)
        assertEquals(Log.DEBUG, exception.type)
        // The exception is logged as stack-trace text: class name, message, then the first frame
        // line.
        assertTrue(exception.msg.startsWith("java.lang.IllegalStateException: boom\n\tat "))
    }

    @Test
    fun callersFactoryIsTheOneEventUses() {
        val custom = object : LogEvent() {}
        // Setting instance directly skips initialize, and event() then delegates to whichever
        // factory is set.
        LogcatManager.instance = object : LogcatManager.Factory {
            override fun event() = custom
        }
        assertSame(custom, LogcatManager.event())
    }
}
