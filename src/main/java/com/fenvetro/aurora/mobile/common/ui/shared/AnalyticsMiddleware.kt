/*
 * Measures how long a screen takes to load and logs that duration to an analytics sink. A Loading
 * state stores a start mark, and the next Data or Error state, or an item on the errors flow, uses
 * up that mark to log a finish or error event built from the elapsed time. Each mark is reported
 * at most once, so repeated Data states after one load log nothing. An item on the errors flow
 * also restarts the clock, so the next attempt is timed on its own.
 */
package com.fenvetro.aurora.mobile.common.ui.shared

import app.ui.AnalyticsSink
import app.ui.NamedParamsEvent
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AnalyticsMiddleware(
    private val scope: CoroutineScope,
    private val finishEvent: (Duration) -> NamedParamsEvent,
    private val errorEvent: (Duration, Throwable?, Long?) -> NamedParamsEvent,
    private val token: Flow<State2>,
    private val errors: Flow<Error>,
    private val analytics: AnalyticsSink,
    private val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic,
) {

    /**
     * Adapts a ScreenState flow through toState and falls back to the monotonic time source.
     */
    constructor(
        scope: CoroutineScope,
        finishEvent: (Duration) -> NamedParamsEvent,
        errorEvent: (Duration, Throwable?, Long?) -> NamedParamsEvent,
        state: Flow<ScreenState>,
        errors: Flow<Error>,
        analytics: AnalyticsSink,
    ) : this(
        scope,
        finishEvent,
        errorEvent,
        state.map { toState(it) },
        errors,
        analytics,
    )

    /**
     * Null when no load is being timed, so a finish or error that arrives without a preceding
     * Loading state logs nothing.
     */
    private var startMark: ComparableTimeMark? = null

    init {
        scope.launch {
            token.collect { state ->
                when (state) {
                    State2.Loading -> markStart()

                    State2.Data -> reportFinish()

                    is State2.Error -> reportError(throwable = state.throwable, attemptNumber = null)
                }
            }
        }
        scope.launch {
            errors.collect { error ->
                reportError(throwable = error.throwable, attemptNumber = error.attemptNumber)
                // Restarting after reportError matters, since reportError clears startMark and
                // would wipe a mark set before it.
                markStart()
            }
        }
    }

    data class Error(val throwable: Throwable, val attemptNumber: Long)

    sealed interface State2 {

        data object Loading : State2

        data object Data : State2

        data class Error(val throwable: Throwable?) : State2
    }

    private fun reportFinish() {
        val mark = startMark ?: return

        // Clearing the mark before logging makes any later report for the same load a no-op.
        startMark = null

        val elapsed = timeSource.markNow() - mark

        analytics.logEventObject(finishEvent(elapsed))
    }

    private fun reportError(throwable: Throwable?, attemptNumber: Long?) {
        val mark = startMark ?: return

        startMark = null

        val elapsed = timeSource.markNow() - mark

        analytics.logEventObject(errorEvent(elapsed, throwable, attemptNumber))
    }

    private fun markStart() {
        startMark = timeSource.markNow()
    }

    companion object {

        // Maps a screen state to the state tracked for timing analytics.
        private fun toState(state: ScreenState): State2 {
            return when (state) {
                is ScreenState.Loading -> State2.Loading
                is ScreenState.Data -> State2.Data
                is ScreenState.Error -> State2.Error(state.exception)
            }
        }
    }
}
