package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.nullablePreferencesValue

import kotlinx.coroutines.flow.FlowCollector

class PositionsDisplayModeCollector(
    private val downstream: FlowCollector<Value<PortfolioRepo.ListDisplayMode>>
) : FlowCollector<DataStore<Preferences>> {
    override suspend fun emit(value: DataStore<Preferences>) {
        // This key must differ from the orders key, or both lists would share one stored display
        // mode.
        downstream.emit(
            nullablePreferencesValue(
                value,
                PreferencesKeys.stringKey("portfolio.positions.display.mode"),
                PositionsDisplayModeConverter()
            )
        )
    }
}
