package app.ui

/**
 * Delays between retries of a failed load: the first retry waits [startMillis], each further one
 * twice as long, up to [maxMillis].
 */
class BackoffPolicy private constructor(
    private val startMillis: Long,
    private val maxMillis: Long,
) {
    fun nextDelay(attempt: Long): Long =
        (startMillis shl attempt.coerceAtMost(16L).toInt()).coerceAtMost(maxMillis)

    companion object {
        fun create(startMillis: Long, maxMillis: Long = 30_000L): BackoffPolicy =
            BackoffPolicy(startMillis, maxMillis)
    }
}
