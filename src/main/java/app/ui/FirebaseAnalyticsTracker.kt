/*
 * Sends analytics to Firebase Analytics. init turns collection on, logEvent copies the string map
 * into a Bundle, and setUserProperty passes straight through. logEventObject and getUserProperties
 * defer to AnalyticsSink.Defaults with this tracker as the target.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics sink that sends events and user properties to Firebase Analytics.
 */
class FirebaseAnalyticsTracker(private val context: Context) : AnalyticsSink {
    /**
     * Lazy, so FirebaseAnalytics.getInstance runs on first use rather than when the tracker is
     * built.
     */
    private val firebase by lazy { FirebaseAnalytics.getInstance(context) }

    override fun init() {
        firebase.setAnalyticsCollectionEnabled(true)
    }

    override fun logEvent(str: String, map: Map<String, String>) {
        // Each entry becomes a string extra, and an empty map logs the event with an empty Bundle.
        firebase.logEvent(str, Bundle().apply { map.forEach { (key, value) -> putString(key, value) } })
    }

    override fun logEventObject(namedParamsEvent: NamedParamsEvent) =
        AnalyticsSink.Defaults.logEventObject(this, namedParamsEvent)

    override fun setUserProperty(str: String, str2: String?) = firebase.setUserProperty(str, str2)

    /**
     * Uses the shared default with this tracker as the target.
     */
    override fun getUserProperties(): Map<String, String> = AnalyticsSink.Defaults.getUserProperties(this)
}
