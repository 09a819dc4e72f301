/*
 * Turns each preference store it receives into one app theme value and emits it downstream, which
 * lets AppThemeFlow map a store flow into a theme flow.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.preferencesValue

import kotlinx.coroutines.flow.FlowCollector

class AppThemeCollector(
    private val downstream: FlowCollector<Value<AppTheme>>
) : FlowCollector<DataStore<Preferences>> {
    override suspend fun emit(value: DataStore<Preferences>) {
        // Reads the app_theme string key, converting with AppTheme.string and CREATOR.fromString,
        // and passes AppTheme.SYSTEM as the default.
        downstream.emit(
            preferencesValue(
                value,
                stringPreferencesKey("app_theme"),
                Converter.converter(AppTheme::string, AppTheme.CREATOR::fromString),
                AppTheme.SYSTEM
            )
        )
    }
}
