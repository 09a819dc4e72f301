package app.ui

/** A request from the chart page: its name and its JSON content. */
data class TradingViewRequest(val name: String, val content: String)
