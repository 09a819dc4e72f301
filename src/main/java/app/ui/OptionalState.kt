package app.ui

import java.util.Optional

/** The value as an Optional: empty for null. */
fun <T : Any> T?.toState(): Optional<T> = Optional.ofNullable(this)
