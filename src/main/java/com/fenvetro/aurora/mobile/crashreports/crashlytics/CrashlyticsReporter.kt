/*
 * Sends reports to Firebase Crashlytics: each report first writes its attributes as custom keys,
 * then records the throwable, so those keys are already set when it is recorded.
 */
package com.fenvetro.aurora.mobile.crashreports.crashlytics

import app.ui.ReportSink
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.setCustomKeys

class CrashlyticsReporter : ReportSink {
    override fun report(e: Throwable, attributes: Map<String, String>) {
        FirebaseCrashlytics.getInstance().setCustomKeys {
            applyCustomKeys(attributes, this)
        }
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun setKeyValue(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Copies every attribute pair into the builder; an empty map adds no keys.
     */
    private fun applyCustomKeys(attributes: Map<String, String>, KeysBuilder: KeyValueBuilder) =
        attributes.forEach { (key, value) -> KeysBuilder.key(key, value) }
}
