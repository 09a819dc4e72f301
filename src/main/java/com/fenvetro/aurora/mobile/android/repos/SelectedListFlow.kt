/*
 * Cold flow of selected list type values layered on a flow of preference stores; it does nothing
 * until collected.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenvetro.easyprefs.Value

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedListFlow(
    private val upstream: Flow<DataStore<Preferences>>
) : Flow<Value<PortfolioRepo.ListType?>> {
    override suspend fun collect(collector: FlowCollector<Value<PortfolioRepo.ListType?>>) {
        // A fresh SelectedListCollector wraps each collector, so every upstream store becomes one
        // possibly null list type emission.
        upstream.collect(SelectedListCollector(collector))
    }
}
