/*
 * Groups a TradingSessionDataSource, which holds a mapper and two StringProvider formatters;
 * TradingSessionMapper has no members.
 */
package app.ui

/** The watchlist flow's trading session: its data, formatted with the flow's price and number formatters. */
class TradingSession(val dataSource: TradingSessionDataSource)

class TradingSessionDataSource(
    val mapper: TradingSessionMapper,
    val priceFormatter: StringProvider,
    val numberFormatter: StringProvider,
)

class TradingSessionMapper
