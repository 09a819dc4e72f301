/*
 * Builds a SharedPreferencesMigration that copies only the two listed keys from the default shared
 * preferences into the Preferences DataStore it is attached to.
 */
package app.ui

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Moves the settings that the older app kept once for the device (the theme and biometric login) from the
 * preferences common to all users into the user's store, which keeps them now.
 */
object DeviceStoreMigration {
    /**
     * A lambda supplies the shared preferences, so they are opened by the migration itself, not
     * when it is built.
     */
    fun create(context: Context): SharedPreferencesMigration<Preferences> =
        SharedPreferencesMigration({ context.defaultPreferences() }, setOf("app_theme", "biometric_enabled"))
}
