/*
 * Computes each retry delay by repeated multiplication, capped at maxMillis.
 */
package app.ui

/**
 * Delays between retries: the first retry waits [initialMillis], each next one [factor] times
 * longer, never more than [maxMillis].
 */
class Backoff(
    private val initialMillis: Long,
    private val factor: Double,
    private val maxMillis: Long,
) {

    /** The delay before retry number [attempt], counted from 0. */
    fun delayFor(attempt: Long): Long {
        var delay = initialMillis.toDouble()
        var step = 0L
        // Stops multiplying once the cap is reached; for example, 1000 ms with factor 2 at attempt
        // 3 gives 8000.
        while (step < attempt && delay < maxMillis) {
            delay *= factor
            step++
        }
        // Attempt 0 returns the initial delay unchanged; minOf keeps a start above the cap from
        // exceeding it.
        return minOf(delay.toLong(), maxMillis)
    }

    companion object {

        @JvmStatic
        fun exponential(initialMillis: Long, factor: Double, maxMillis: Long) = Backoff(initialMillis, factor, maxMillis)

        /** Doubles from [startMillis] up to a minute. */
        @JvmStatic
        fun create(startMillis: Long) = exponential(startMillis, 2.0, 60_000L)
    }
}
