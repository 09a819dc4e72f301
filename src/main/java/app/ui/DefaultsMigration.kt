/*
 * Runs as a DataStore migration that gives unset user settings their defaults and then records a
 * done flag in the same store.
 */
package app.ui

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Writes a user's settings that are not set yet with their defaults, once per store. */
object DefaultsMigration : DataMigration<Preferences> {
    private val done = booleanPreferencesKey("migration.defaults")
    private val oneClickTrading = booleanPreferencesKey("one_click_trading.enabled")
    private val appTheme = stringPreferencesKey("app_theme")

    /**
     * A missing flag reads as null, which is not true, so a fresh store migrates.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean = currentData[done] != true

    /**
     * The flag is set in the same returned preferences as the defaults, so both are written
     * together, and existing values are kept.
     */
    override suspend fun migrate(currentData: Preferences): Preferences = currentData.toMutablePreferences().apply {
        if (oneClickTrading !in this) set(oneClickTrading, false)
        if (appTheme !in this) set(appTheme, "system")
        set(done, true)
    }

    override suspend fun cleanUp() = Unit
}
