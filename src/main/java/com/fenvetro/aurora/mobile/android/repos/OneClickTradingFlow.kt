/*
 * Cold flow of one-click trading Booleans layered on a flow of preference stores; it does nothing
 * until collected.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenvetro.easyprefs.Value

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneClickTradingFlow(
    private val upstream: Flow<DataStore<Preferences>>
) : Flow<Value<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Value<Boolean>>) {
        // A new OneClickTradingCollector wraps each collector, so each collection gets its own
        // adapter and every upstream store becomes one emission.
        upstream.collect(OneClickTradingCollector(collector))
    }
}
