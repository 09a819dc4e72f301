/*
 * Maps position streams from positionsApi into sorted Flows of app models and sends close requests
 * for one position or a whole account. Each stream response is mapped element by element, then
 * sorted with a private comparator, so every emission is a freshly sorted list.
 */
package com.fenvetro.aurora.mobile.android.repos.position

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO
import app.ui.PositionsApi
import app.ui.PositionMappers.toAggregatedPositionData
import app.ui.PositionMappers.toPositionData
import app.ui.callResult
import app.ui.toTypedKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PositionsRepo(private val positionsApi: PositionsApi) {

    /**
     * Net positions are sorted by symbol. Because sortedWith is stable, positions with equal
     * symbols keep the order the mapper produced.
     */
    fun aggregatedPositions(): Flow<List<AggregatedPositionData>> = positionsApi.netPositions()
        .toFlow()
        .map { response ->
            response.aggregatedPositions
                .map(::toAggregatedPositionData)
                .sortedWith(AggregatedPositionComparator())
        }

    /**
     * The request identifies the position by its account key, instrument symbol and position code,
     * in that constructor order.
     */
    suspend fun closePosition(positionData: PositionData) {
        positionsApi.close().callResult(
            ClosePositionRequestTO(
                positionData.accountKey.toTypedKey(),
                positionData.instrument.symbol,
                positionData.code
            )
        )
    }

    /**
     * This request carries only the typed account key.
     */
    suspend fun closeAllPositions(accountKey: AccountKey) {
        positionsApi.closeAll().callResult(
            CloseAllPositionRequestTO(
                accountKey.toTypedKey()
            )
        )
    }

    fun positions(): Flow<List<PositionData>> = positionsApi.positions()
        .toFlow()
        .map { response ->
            response.positions
                .map(::toPositionData)
                .sortedWith(PositionComparator())
        }

    // Descending by change time
    private class PositionComparator : Comparator<PositionData> {
        /**
         * The arguments are swapped to sort in descending order. For change times 5 and 9,
         * compareValues(9, 5) is positive, so the position with time 9 comes first.
         */
        override fun compare(o1: PositionData, o2: PositionData): Int =
            compareValues(o2.changeTime, o1.changeTime)
    }

    // Ascending by symbol
    private class AggregatedPositionComparator : Comparator<AggregatedPositionData> {
        override fun compare(o1: AggregatedPositionData, o2: AggregatedPositionData): Int =
            compareValues(o1.symbol, o2.symbol)
    }
}
