/*
 * Stores chart settings as string preferences whose keys start with "chart.settings.", in the
 * DataStore that the holder emits, with null emissions dropped. Reads return a flow of all
 * prefixed entries with the prefix removed, switching to each different DataStore as it arrives.
 * Writes and removals go through a single-key Value built from the same holder flow.
 */
package com.fenvetro.aurora.mobile.common.data.chart

import kotlinx.coroutines.flow.filterNotNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.stringValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.ui.AuthRepository as ChartSettingsRepo
import app.ui.DataStoreHolder

internal class ChartSettingsRepoImpl(
    private val dataStoreHolder: DataStoreHolder,
) : ChartSettingsRepo {

    override fun getStateFlow(): Flow<Map<String, String>?> {
        return chartSettings(dataStoreHolder.get().filterNotNull())
    }

    /**
     * Stores value under "chart.settings." plus key.
     */
    override suspend fun login(key: String, value: String) {
        chartSetting(dataStoreHolder.get().filterNotNull(), key).set(value)
    }

    /**
     * Sets the same prefixed key to null.
     */
    override suspend fun requestPasswordReset(key: String) {
        chartSetting(dataStoreHolder.get().filterNotNull(), key).set(null)
    }

    private companion object {

        /**
         * distinctUntilChanged keeps the same store emitted twice in a row from producing a second
         * mapping.
         */
        private fun chartSetting(flow: Flow<DataStore<Preferences>>, key: String): Value<String?> {
            return flatten(flow.distinctUntilChanged().map { it.stringValue("chart.settings.$key") })
        }

        // All chart settings with the common prefix stripped from their keys
        private fun chartSettings(flow: Flow<DataStore<Preferences>>): Flow<Map<String, String>?> {
            // flatMapLatest stops reading the previous store's data once the holder emits a
            // different one. For example, the key chart.settings.zoom comes out as zoom.
            return flow.distinctUntilChanged()
                .flatMapLatest { dataStore ->
                    dataStore.data.map { preferences ->
                        preferences.asMap()
                            .filterKeys { it.name.startsWith("chart.settings.") }
                            .mapKeys { it.key.name.removePrefix("chart.settings.") }
                            .mapValues { it.value.toString() }
                    }
                }
        }

    }
}
