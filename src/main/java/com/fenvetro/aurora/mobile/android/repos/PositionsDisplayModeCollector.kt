/*
 * Maps each preference store it receives to one positions display mode value and emits it
 * downstream, serving as the adapter PositionsDisplayModeFlow uses.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.dataStoreValue

import kotlinx.coroutines.flow.FlowCollector

class PositionsDisplayModeCollector(
    private val downstream: FlowCollector<Value<PortfolioRepo.ListDisplayMode?>>
) : FlowCollector<DataStore<Preferences>> {
    override suspend fun emit(value: DataStore<Preferences>) {
        // No default is passed, so the emitted type is nullable. A new
        // PositionsDisplayModeConverter is built on every emit, and its serialize and deserialize
        // are used as the two directions.
        downstream.emit(
            dataStoreValue(
                value,
                stringPreferencesKey("portfolio.positions.display.mode"),
                PositionsDisplayModeConverter().let { Converter.converter(it::serialize, it::deserialize) }
            )
        )
    }
}
