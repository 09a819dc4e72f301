/*
 * Builds a DataStore migration that reads the app's default shared preferences and carries over
 * only the last_user key.
 */
package app.ui

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/** Moves the last signed-in user's name from the preferences common to all users into the last-user store. */
object GlobalPreferencesMigration {
    /**
     * The only key migrated; no other default preference is moved.
     */
    private const val LAST_USER = "last_user"

    fun create(context: Context): SharedPreferencesMigration<Preferences> =
        SharedPreferencesMigration({ context.defaultPreferences() }, setOf(LAST_USER))
}
