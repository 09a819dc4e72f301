/*
 * On app startup this builds a logging analytics tracker, registers it with Analytics and returns
 * the same instance to the startup library.
 */
package com.fenvetro.aurora.mobile.analytics.logging

import android.content.Context
import androidx.startup.Initializer
import app.ui.Analytics
import app.ui.LoggingAnalyticsTracker

/**
 * Creates the logging analytics tracker and registers it with [Analytics].
 */
internal class LoggingAnalyticsInitializer : Initializer<LoggingAnalyticsTracker> {
    override fun create(context: Context): LoggingAnalyticsTracker = LoggingAnalyticsTracker().also {
        Analytics.register(it)
    }

    /**
     * An empty list means this initializer waits on no other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
