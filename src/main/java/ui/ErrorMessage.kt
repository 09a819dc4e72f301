package ui

/** A one-time effect that shows [message] to the user. */
data class ErrorMessage(val message: String)
