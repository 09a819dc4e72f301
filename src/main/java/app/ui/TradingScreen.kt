package app.ui

/** The analytics event of the trading screen shown for an instrument (portrait; landscape is InstrumentDetailsScreen). */
class TradingScreen(symbol: String) : Screen("trading_screen", mapOf("orientation" to "portrait", "instrument" to symbol))
