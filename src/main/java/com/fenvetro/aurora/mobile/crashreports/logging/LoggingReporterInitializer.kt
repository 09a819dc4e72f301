/*
 * App Startup initializer that creates a LoggingReporter, registers it with ReporterRegistry, and
 * returns it as the component's result.
 */
package com.fenvetro.aurora.mobile.crashreports.logging

import android.content.Context
import androidx.startup.Initializer
import app.LoggingReporter
import app.ui.ReporterRegistry

class LoggingReporterInitializer : Initializer<LoggingReporter> {
    override fun create(context: Context): LoggingReporter {
        return LoggingReporter().also { reporter ->
            ReporterRegistry.registerReporter(reporter)
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // With no dependencies, this list fixes no order relative to the Crashlytics initializer.
        return mutableListOf()
    }
}
