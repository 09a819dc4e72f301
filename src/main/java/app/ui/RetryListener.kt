/*
 * Lets a retry loop report each attempt through a suspending hook; default gives a listener that
 * only logs and makes its logger anew on each call.
 */
package app.ui

/**
 * Hears of each retry before its delay: the attempt (from 0), the delay in milliseconds and the
 * error that caused it.
 */
interface RetryListener {

    suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable)

    companion object {

        /** Logs each retry as a warning. */
        @JvmStatic
        fun default(): RetryListener = object : RetryListener {
            override suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable) {
                LoggerFactory.createLogger("Retry").warn("Attempt $attempt failed, retrying in $delay ms", cause)
            }
        }
    }
}
