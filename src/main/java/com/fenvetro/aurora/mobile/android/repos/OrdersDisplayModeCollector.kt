/*
 * Maps each preference store it receives to one orders display mode value and emits it downstream,
 * serving as the adapter OrdersDisplayModeFlow uses.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.dataStoreValue

import kotlinx.coroutines.flow.FlowCollector

class OrdersDisplayModeCollector(
    private val downstream: FlowCollector<Value<PortfolioRepo.ListDisplayMode?>>
) : FlowCollector<DataStore<Preferences>> {
    override suspend fun emit(value: DataStore<Preferences>) {
        // Unlike the theme and trading readers, no default is passed, so the emitted type is
        // nullable. A new converter is built on every emit, and its serialize and deserialize are
        // handed over as the two directions.
        downstream.emit(
            dataStoreValue(
                value,
                stringPreferencesKey("portfolio.orders.display.mode"),
                OrdersDisplayModeConverter().let { Converter.converter(it::serialize, it::deserialize) }
            )
        )
    }
}
