package app.ui

/** A symbol's live prices: bid and ask with their sizes. */
data class Quote(
    val bid: DecimalValue,
    val ask: DecimalValue,
    val bidSize: DecimalValue,
    val askSize: DecimalValue,
)
