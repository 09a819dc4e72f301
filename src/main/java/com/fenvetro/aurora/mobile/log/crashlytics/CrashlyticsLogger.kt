/*
 * Sends each log call to Firebase Crashlytics as one log line prefixed with the level and tag, and
 * records any attached throwable with recordException.
 */
package com.fenvetro.aurora.mobile.log.crashlytics

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

internal class CrashlyticsLogger(private val tag: CharSequence) : Logger {

    /**
     * Crashlytics is resolved on the first log call, not at construction, so creating a logger
     * does not touch Firebase.
     */
    private val crashlyticsDelegate = lazy(Firebase::crashlytics)

    private val crashlytics get() = crashlyticsDelegate.value

    override fun log(level: Logger.Level, message: CharSequence, throwable: Throwable?) {
        // For example, WARN with tag "Net" and message "timeout" gives "[WARN][Net] timeout".
        val contents = "[${level.levelName()}][$tag] $message"
        crashlytics.log(contents)
        if (throwable != null) crashlytics.recordException(throwable)
    }

    private fun Logger.Level.levelName(): String =
        when (this) {
            Logger.Level.TRACE -> "TRACE"
            Logger.Level.DEBUG -> "DEBUG"
            Logger.Level.INFO -> "INFO"
            Logger.Level.WARN -> "WARN"
            Logger.Level.ERROR -> "ERROR"
        }
}
