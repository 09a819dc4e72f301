/*
 * Turns a flow of history periods into flows of trade history and order history. Each period
 * becomes a request bounded in epoch milliseconds in the device time zone. requestsToFlow sends
 * these requests through the API, and the non-null results of each response are mapped to display
 * data. Both bounds cover whole days, so the start and end dates are both included.
 */
package com.fenvetro.aurora.mobile.android.repos.history

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.pipes.coroutines.requestsToFlow
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest
import app.ui.HistoryApi
import app.ui.OrderHistoryMapper.toOrderHistoryData
import app.ui.TradeHistoryMapperKt.mapTradeHistory
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HistoryRepo(private val historyApi: HistoryApi) {

    /**
     * A new request is sent each time the period flow emits, and null entries are dropped before
     * mapping.
     */
    fun observeTrades(periodFilter: Flow<HistoryPeriod>) =
        historyApi.trades()
            .requestsToFlow(periodFilter.map { it.toTradeRequest() })
            .map { response -> response.result.filterNotNull().map { trade -> mapTradeHistory(trade) } }

    fun observeOrders(periodFilter: Flow<HistoryPeriod>) =
        historyApi.orders()
            .requestsToFlow(periodFilter.map { it.toOrderRequest() })
            .map { response -> response.result.filterNotNull().map { trade -> toOrderHistoryData(trade) } }

    private fun HistoryPeriod.toOrderRequest(): OrderHistoryRequest {
        return OrderHistoryRequest().apply {
            // The request spans from local midnight of startDate to the last millisecond of
            // endDate, so a period whose two dates are equal covers exactly that one day.
            setFromTime(startDate.toStartMillis())
            setToTime(endDate.toEndMillis())
        }
    }

    fun LocalDate.toStartMillis(): Long {
        // The time zone is read on every call, so a change to the device zone affects later
        // requests.
        return atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    fun LocalDate.toEndMillis(): Long {
        // LocalTime.MAX is 23:59:59.999999999, and toEpochMilli truncates it to the .999
        // millisecond, which keeps the end bound inclusive.
        return atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    private fun HistoryPeriod.toTradeRequest(): TradeHistoryRequest {
        // These are the same bounds as the order request, so both histories cover identical
        // ranges.
        return TradeHistoryRequest().apply {
            setFromTime(startDate.toStartMillis())
            setToTime(endDate.toEndMillis())
        }
    }
}
