package app.ui

/**
 * How long a notification stays on screen, in milliseconds: information briefly, errors longest.
 */
object DurationSettings {
    val shortTimeout: Long = 3_000L
    val defaultTimeout: Long = 4_000L
    val longTimeout: Long = 6_000L
}
