package com.fenvetro.aurora.mobile.crashreports.crashlytics

import app.ui.ReportSink
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.dl2
import app.ui.op3

class CrashlyticsReporter : ReportSink {
    /**
     * Custom keys stay on the Crashlytics instance, so later reports carry them too.
     */
    override fun nonFatalError(e: Throwable, attributes: Map<String, String>) {
        // Attributes become custom keys before the exception is recorded, so this report carries
        // them.
        dl2.b(FirebaseCrashlytics.getInstance()) { KeysBuilder: op3 ->
            applyCustomKeys(attributes, KeysBuilder)
        }
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    private fun applyCustomKeys(attributes: Map<String, String>, KeysBuilder: op3) =
        attributes.forEach(KeysBuilder::a)
}
