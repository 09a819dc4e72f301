/*
 * Wraps a screen's state in Loading, Error or Data and builds typed helpers on top of the generic
 * state flow of StateViewModel. Data changes go through setData, mapState or onData, and each of
 * them replaces the whole State.Data. emitError turns a throwable into a title and text through
 * errorI18n. Both lateinit fields must be assigned before emitError, mapState or observeLastData
 * reach them, or reading them throws. withData and onData suspend until the flow first holds Data.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import android.os.Parcelable

import app.ui.ErrorHandler
import app.ui.ReportSink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

/**
 * Starts in Loading unless initial data is given. mapState and observeLastData report an
 * IllegalStateException instead of acting while the state is Error or Loading.
 *
 * D is the screen's data, E the events it sends to its screen.
 */
abstract class ScreenViewModel<D : ScreenViewModel.DataState?, E>(initial: ScreenViewModel.State<*> = ScreenViewModel.State.Loading) :
    StateViewModel<ScreenViewModel.State<*>>(initial) {
    /**
     * Only emitError reads this, and it casts the first value of the returned pair to the title
     * and the second to the optional text.
     */
    lateinit var errorI18n: ErrorHandler
    lateinit var reporter: ReportSink

    constructor(initialData: D) : this(State.Data(initialData as DataState))

    interface DataState : Parcelable

    /** The events sent to the screen, as the screen's event type. */
    @Suppress("UNCHECKED_CAST")
    fun eventsFlow(): Flow<E> = eventsFlow as Flow<E>

    /**
     * Parcelize generates the Parcel writing, so every nested state, including the Error throwable
     * and the data, must be writable to a Parcel.
     */
    @Parcelize
    sealed class State<out T> : Parcelable {
        @Parcelize
        object Loading : State<Nothing>()

        @Parcelize
        data class Error(
            val title: CharSequence,
            val text: CharSequence?,
            val exception: Throwable?
        ) : State<Nothing>()

        @Parcelize
        data class Data<out T : DataState>(
            val data: T
        ) : State<T>()
    }

    // Falls back to the given initial data while the screen is not in the data state yet.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> Flow<T>.collectAndMap(
        initial: D,
        init: (T, D) -> D
    ) =
        collectLatestToState { value, state ->
            State.Data(init(value, (state as? State.Data<*>)?.data as D? ?: initial) as DataState)
        }

    fun setData(state: D) {
        setState(State.Data(state as DataState))
    }

    @Suppress("UNCHECKED_CAST")
    fun mapState(stateFun: D.(D) -> D) {
        // This runs inside MutableStateFlow.update, which can call the lambda again if another
        // update lands between its read and its write, so stateFun should have no side effects. In
        // Error or Loading the state is returned unchanged.
        updateState { state ->
            when (state) {
                is State.Data<*> -> (state.data as D).let { State.Data(it.stateFun(it) as DataState) }
                is State.Error -> {
                    reporter.report(IllegalStateException("ViewModel is in Error state, instead of data state"))
                    state
                }

                State.Loading -> {
                    reporter.report(IllegalStateException("ViewModel is in Loading state, instead of data state"))
                    state
                }
            }
        }
    }

    fun emitError(e: Throwable) {
        val pair = errorI18n.handleError(e, emptyMap<Any, Any>())
        // The exception is kept in the state beside the localized text, so the screen can still
        // inspect the original cause.
        setState(State.Error(pair.first as CharSequence, pair.second as CharSequence?, e))
    }

    @Suppress("UNCHECKED_CAST")
    fun observeLastData(stateFun: suspend D.(D) -> Unit) {
        // collectLast launches a coroutine, so the block runs later with whatever state is current
        // when that coroutine starts. It reads one value and does not follow later changes.
        collectLast { state ->
            when (state) {
                is State.Data<*> -> (state.data as D).let { it.stateFun(it) }
                is State.Error -> reporter.report(IllegalStateException("ViewModel is in Error state, instead of data state"))
                State.Loading -> reporter.report(IllegalStateException("ViewModel is in Loading state, instead of data state"))
            }
        }
    }

    fun emitLoading() {
        setState(State.Loading)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun withData(predicate: suspend D.(D) -> Unit) {
        // If the state is already Data, this resumes at once with it. Otherwise it suspends until
        // the first Data arrives, and later changes are not seen.
        val last = asStateFlow()
            .filterIsInstance<State.Data<*>>()
            .first()
        (last.data as D).let { it.predicate(it) }
    }

    /**
     * The value is read in withData and then written with setData as two separate steps, so any
     * state change made between them is overwritten.
     */
    suspend fun onData(predicate: suspend D.(D) -> D) {
        withData {
            setData(predicate(it))
        }
    }
}
