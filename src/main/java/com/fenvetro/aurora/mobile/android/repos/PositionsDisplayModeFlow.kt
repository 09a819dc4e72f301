/*
 * Cold flow of positions display mode values layered on a flow of preference stores; it does
 * nothing until collected.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenvetro.easyprefs.Value

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionsDisplayModeFlow(
    private val upstream: Flow<DataStore<Preferences>>
) : Flow<Value<PortfolioRepo.ListDisplayMode?>> {
    override suspend fun collect(collector: FlowCollector<Value<PortfolioRepo.ListDisplayMode?>>) {
        // Each collect call wraps the collector in a fresh PositionsDisplayModeCollector, so every
        // upstream store becomes one possibly null mode emission.
        upstream.collect(PositionsDisplayModeCollector(collector))
    }
}
