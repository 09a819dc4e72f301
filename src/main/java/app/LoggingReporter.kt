/*
 * Sends non-fatal error reports and key-value pairs to a logger. Errors go at error level with
 * their attributes and the throwable, and keys go at info level.
 */
package app

import app.ui.LoggerFactory
import app.ui.ReportSink

/**
 * Writes every reported error, with its attributes, to the "CrashReports" log.
 */
class LoggingReporter : ReportSink {

    /**
     * The logger is created on first use, not when the reporter is constructed.
     */
    private val logger by lazy { LoggerFactory.createLogger("CrashReports") }

    override fun report(e: Throwable, attributes: Map<String, String>) {
        logger.error("Non-fatal error, attributes=$attributes", e)
    }

    override fun setKeyValue(key: String, value: String) {
        logger.info("Key $key=$value")
    }
}
