/*
 * Builds a new LegacyPreferences from the given context on every provide call.
 */
package app.ui

import android.content.Context

/** Provides the older screens' preferences. */
class LegacyPreferencesModule {
    fun provideLegacyPreferences(context: Context) = LegacyPreferences(context)
}
