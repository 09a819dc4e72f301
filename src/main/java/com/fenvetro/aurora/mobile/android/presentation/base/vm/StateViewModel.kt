/*
 * Keeps one screen state in a MutableStateFlow and one-off events in a Channel, and runs
 * coroutines in viewModelScope. State changes through setState or updateState. Each event sent
 * with send suspends until a collector of eventsFlow takes it. The channel is cancelled in
 * onCleared.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class StateViewModel<S>(initial: S) : ViewModel() {

    val stateFlow = MutableStateFlow(initial)
    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a receiver is
     * ready. With receiveAsFlow, each event reaches only one collector.
     */
    val eventChannel = Channel<Any?>()

    val eventsFlow get() = eventChannel.receiveAsFlow()

    fun asStateFlow(): StateFlow<S> = stateFlow

    fun launchInScope(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    fun setState(state: S) = stateFlow.update { state }

    fun updateState(stateFun: (S) -> S) {
        stateFlow.update { stateFun(it) }
    }

    suspend fun send(event: Any?) = eventChannel.send(event)

    // Runs the given block once with the current state.
    fun collectLast(stateFun: suspend (S) -> Unit) {
        launchInScope { stateFun(stateFlow.value) }
    }

    suspend fun <T> Flow<T>.collectLatestToState(
        transform: (T, S) -> S
    ) {
        // collectLatest cancels the previous block when a new value comes, but the update inside
        // it does not suspend, so each value is applied in turn.
        collectLatest { value -> updateState { state -> transform(value, state) } }
    }

    suspend fun StateViewModel<*>.signal() = send(Unit)

    override fun onCleared() {
        super.onCleared()
        // After cancel, collectors of eventsFlow stop and any pending or later send fails.
        eventChannel.cancel()
    }
}
