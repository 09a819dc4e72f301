package app.ui

/** The net position details screen was opened for an instrument. */
class NetPositionEvent(symbol: String) : NamedParamsEvent("net_position_details", mapOf("symbol" to symbol))
