/*
 * An androidx.startup Initializer that creates a FirebaseAnalyticsTracker for the given context
 * and registers it with Analytics before returning it. It declares no other initializers that must
 * run first.
 */
package com.fenvetro.mobile.dx.library.analytics.firebase

import android.content.Context
import androidx.startup.Initializer
import app.ui.Analytics
import app.ui.FirebaseAnalyticsTracker
import java.util.ArrayList

class FirebaseAnalyticsInitializer : Initializer<FirebaseAnalyticsTracker> {
    override fun create(context: Context): FirebaseAnalyticsTracker {
        return FirebaseAnalyticsTracker(context)
            .also {
                Analytics.register(it)
            }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
