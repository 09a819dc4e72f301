/*
 * Checks that chaining factories with withLogger sends one message to every chained factory, in
 * the order they were added. The test replaces the global forwardingLoggerFactory and puts the
 * previous one back in finally, so later tests keep the logging they had.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.log.core.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggerFactoryTest {

    /**
     * Each logger it creates appends one line of name, level, tag and message to the shared list,
     * so the list order shows which factory received the message first; the throwable is not
     * recorded.
     */
    private class Recording(val name: String, val lines: MutableList<String>) : LoggerFactory {
        override fun createLogger(tag: CharSequence): Logger = object : Logger {
            override fun log(level: Logger.Level, message: CharSequence, throwable: Throwable?) {
                lines += "$name $level [$tag] $message"
            }
        }
    }

    @Test
    fun addedFactoriesEachReceiveEveryMessageInTheOrderTheyWereAdded() {
        val lines = mutableListOf<String>()
        val previous = LoggerFactory.forwardingLoggerFactory
        try {
            LoggerFactory.forwardingLoggerFactory = Recording("platform", lines)
            // Each withLogger call wraps the chain built so far, so the last factory added should
            // come last in the recorded lines.
            LoggerFactory.forwardingLoggerFactory =
                ObservableExtKt.withLogger(LoggerFactory.forwardingLoggerFactory, Recording("crashlytics", lines))
            LoggerFactory.forwardingLoggerFactory =
                ObservableExtKt.withLogger(LoggerFactory.forwardingLoggerFactory, Recording("file", lines))

            LoggerFactory.createLogger("Net").warn("timeout")

            assertEquals(
                listOf("platform WARN [Net] timeout", "crashlytics WARN [Net] timeout", "file WARN [Net] timeout"),
                lines,
            )
        } finally {
            // Restored even when the assertion fails.
            LoggerFactory.forwardingLoggerFactory = previous
        }
    }
}
