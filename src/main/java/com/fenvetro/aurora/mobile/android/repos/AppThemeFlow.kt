/*
 * Cold flow of app theme values layered on a flow of preference stores; it holds no state and does
 * nothing until collected.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenvetro.easyprefs.Value

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppThemeFlow(
    private val upstream: Flow<DataStore<Preferences>>
) : Flow<Value<AppTheme>> {
    override suspend fun collect(collector: FlowCollector<Value<AppTheme>>) {
        // Each collect call wraps the given collector in a fresh AppThemeCollector, so every
        // upstream store yields one theme emission.
        upstream.collect(AppThemeCollector(collector))
    }
}
