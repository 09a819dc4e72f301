/*
 * Builds a DataStore migration that copies every key of the user's older shared preferences, since
 * no key set is given; the producer lambda opens them only when the migration runs.
 */
package app.ui

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/** Moves the rest of a user's older preferences into the user's store, each value under its own key. */
object UserStoreMigration {
    fun create(username: String, context: Context): SharedPreferencesMigration<Preferences> =
        SharedPreferencesMigration({ context.userPreferences(username) })
}
