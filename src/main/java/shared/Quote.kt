package shared

/** A sample quote of the example feature: only its text. */
data class Quote(val text: String)
