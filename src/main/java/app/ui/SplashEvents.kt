package app.ui

/** The splash screen's retry after a failed start. */
object RetryEvent : NamedParamsEvent("splash_retry")

/** The splash screen could not choose the first screen. */
class ErrorEvent(label: String) : NamedParamsEvent("splash_error", "label" to label)
