/*
 * time is a read-only alias for timestamp; data class equality and copy cover only the six
 * constructor fields.
 */
package app.ui

/** One chart bar; timestamp is its start in milliseconds. */
data class TimedItem(
    val timestamp: Long,
    val open: DecimalValue,
    val high: DecimalValue,
    val low: DecimalValue,
    val close: DecimalValue,
    val volume: DecimalValue,
) {
    val time: Long get() = timestamp
}
