package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DetachedResponseToTradingView.UpdateLatestBarResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Turns a batch of latest bar updates into a flow emitting them one by one.
 */
internal class LatestBarUpdatesToFlow {

    suspend fun invoke(updates: List<UpdateLatestBarResponse>): Flow<UpdateLatestBarResponse> {
        // Emits the updates in list order. An empty list gives a flow that completes without
        // emitting anything.
        return flowOf(*updates.toTypedArray())
    }
}
