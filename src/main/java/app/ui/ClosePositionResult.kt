/*
 * Lists the states a position close passes through: loading, closed, or failed with a message.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

/** The steps of closing a position, as a close call reports them. */
object ClosePositionResult {
    sealed class Result {
        object Loading : Result()

        object Closed : Result()

        data class Failure(val message: StringContainer) : Result()
    }
}
