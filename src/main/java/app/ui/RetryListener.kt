package app.ui

/** Told of each retry before its delay, with the attempt number (from 0) and the error. */
interface RetryListener {
    suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable)

    companion object {
        private val NONE = object : RetryListener {
            override suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable) = Unit
        }

        fun default(): RetryListener = NONE
    }
}
