/*
 * App Startup initializer that creates a CrashlyticsReporter and registers it with
 * ReporterRegistry before returning it.
 */
package com.fenvetro.aurora.mobile.crashreports.crashlytics

import android.content.Context
import androidx.startup.Initializer
import app.ui.ReporterRegistry

class CrashlyticsReporterInitializer : Initializer<CrashlyticsReporter> {
    override fun create(context: Context): CrashlyticsReporter {
        return CrashlyticsReporter().also { reporter ->
            ReporterRegistry.registerReporter(reporter)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list means App Startup runs this without first running other initializers.
        return mutableListOf()
    }
}
