/*
 * Maps every preference store it receives to one Boolean and emits it downstream, giving one
 * emission per store for OneClickTradingFlow.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.booleanPreferencesValue

import kotlinx.coroutines.flow.FlowCollector

class OneClickTradingCollector(
    private val downstream: FlowCollector<Value<Boolean>>
) : FlowCollector<DataStore<Preferences>> {
    override suspend fun emit(value: DataStore<Preferences>) {
        // The key is passed as a plain string and false is passed as the default.
        downstream.emit(
            booleanPreferencesValue(
                value,
                "one_click_trading.enabled",
                false
            )
        )
    }
}
