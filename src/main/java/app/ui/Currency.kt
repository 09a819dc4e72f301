package app.ui

/** A currency by its code (for example "USD") and description. */
data class Currency(val code: String, val description: String)
