package app.ui

/** The price alert an alert event is about. */
data class AlertData(val id: Long, val name: String, val timestamp: Long)
