/*
 * As an AndroidX Startup initializer, it replaces the shared forwarding logger factory with the
 * result of withLogger applied to that factory and a factory that creates Crashlytics loggers.
 */
package com.fenvetro.aurora.mobile.log.crashlytics

import android.content.Context
import androidx.startup.Initializer
import app.ui.LoggerFactory
import app.ui.ObservableExtKt
import com.fenvetro.aurora.mobile.common.log.core.Logger

class CrashlyticsLoggerInitializer : Initializer<Unit> {

    override fun create(context: Context): Unit = initialize(context)

    /**
     * An empty list means Startup does not need to run any other initializer before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    private fun initialize(context: Context) {
        LoggerFactory.forwardingLoggerFactory =
            ObservableExtKt.withLogger(LoggerFactory.forwardingLoggerFactory, CrashlyticsLoggerFactory)
    }

    private object CrashlyticsLoggerFactory : LoggerFactory {
        override fun createLogger(tag: CharSequence): Logger = CrashlyticsLogger(tag)
    }
}
