package com.fenvetro.aurora.mobile.common.feature.tradingview

/** The chart could not be loaded. */
data object ChartErrorEvent : TradingViewFeature2.Event

/** The chart loaded although some of its data could not be read. */
data object ChartLoadedEvent : TradingViewFeature2.Event

/** The symbol was not found; the chart should be loaded again. */
data class ChartRefreshEvent(val error: Throwable) : TradingViewFeature2.Event
