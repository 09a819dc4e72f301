package app.ui

/** An open position as the Home summary lists it. */
data class PositionSummary(
    val code: String,
    val instrument: InstrumentInfo,
    val quantity: DecimalValue,
    val price: DecimalValue,
    val profit: DecimalValue,
    val value: DecimalValue,
    val stopLoss: ProtectionOrder?,
    val takeProfit: ProtectionOrder?,
    val orderId: String,
)

/** The instrument of a position: its symbol, its name and how many decimals its prices show. */
data class InstrumentInfo(val symbol: String, val description: String, val precision: Int)

/** A stop-loss or take-profit order that protects a position. */
data class ProtectionOrder(val id: String, val price: DecimalValue)
