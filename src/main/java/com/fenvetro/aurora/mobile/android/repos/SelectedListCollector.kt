/*
 * Maps each preference store it receives to one selected list type value and emits it downstream,
 * serving as the adapter SelectedListFlow uses.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.dataStoreValue

import kotlinx.coroutines.flow.FlowCollector

class SelectedListCollector(
    private val downstream: FlowCollector<Value<PortfolioRepo.ListType?>>
) : FlowCollector<DataStore<Preferences>> {
    override suspend fun emit(value: DataStore<Preferences>) {
        // No default is passed, so the emitted type is nullable. A new SelectedListTypeConverter
        // is built on every emit, and its serialize and deserialize are used as the two
        // directions.
        downstream.emit(
            dataStoreValue(
                value,
                stringPreferencesKey("portfolio.selected.list"),
                SelectedListTypeConverter().let { Converter.converter(it::serialize, it::deserialize) }
            )
        )
    }
}
