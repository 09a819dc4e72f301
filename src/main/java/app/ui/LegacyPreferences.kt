/*
 * Opens the app-private legacy_preferences file when built; every instance reaches the same stored
 * file.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

/** The older screens' preferences file. */
class LegacyPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("legacy_preferences", Context.MODE_PRIVATE)
}
