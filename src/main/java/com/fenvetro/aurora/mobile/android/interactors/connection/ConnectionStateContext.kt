/*
 * Two collectors started at construction feed events to whichever handler is current, and the
 * lifecycle observer calls connect and disconnect. All of them take one Mutex, so handlers run one
 * at a time. Handlers change state through setState, which waits for the lock to be free before
 * applying the new state.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import app.ui.ConnectionStateProvider
import app.ui.LoggerFactory
import app.ui.QuoteStream
import app.ui.ReportSink
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the current connection state and hands it each event: the transport's connection states, and a change of the
 * selected environment (as idle). Entering a state applies it; disconnecting goes to the disconnected state without.
 */
class ConnectionStateContext(
  private val scope: CoroutineScope,
  private val disconnected: Lazy<Disconnected>,
  private val pipes: QuoteStream,
  private val envs: EnvInteractor,
  private val reporter: ReportSink,
) : ConnectionStateProvider {

  private val logger = LoggerFactory.createLogger("ConnectionStateContext")
  private val mutex = Mutex()
  /**
   * Disconnected takes this context, hence the Lazy; the first state is built on first use.
   */
  private val state: MutableStateFlow<ConnectionHandler> by lazy { MutableStateFlow(disconnected.get()) }

  init {
    scope.launch {
      pipes.primary.toFlow().collect { event ->
        mutex.withLock {
          // Other transport states are ignored, so this collector never calls onReconnecting.
          when (event) {
            ConnectionState.Connected -> state.value.onConnected()
            ConnectionState.Disconnected -> state.value.onDisconnected()
            is ConnectionState.Error -> state.value.onError(event.error)
            else -> Unit
          }
        }
      }
    }
    scope.launch {
      // drop(1) skips the value current at start, so only a later change of server address goes to
      // onIdle.
      envs.observeSelectedEnv().map { it.id to it.selectedAddress }.distinctUntilChanged().drop(1).collect {
        mutex.withLock { state.value.onIdle() }
      }
    }
  }

  override fun stateFlow(): StateFlow<ConnectionHandler> = state

  /** Switches to the state, which is applied once the event being handled is done. */
  fun setState(newState: ConnectionHandler) {
    logger.info("Switching connection state to: ${newState.javaClass.simpleName}")
    state.value = newState
    reporter.setKeyValue("connection_state", newState.javaClass.simpleName)
    // Applying the state directly, while the caller may hold the non-reentrant lock, would
    // deadlock, so it is launched instead. If another setState wins meanwhile, the identity check
    // skips this stale state.
    scope.launch { mutex.withLock { if (state.value === newState) newState.applyCurrentState() } }
  }

  /** Applies the current state again: from disconnected this connects. */
  suspend fun connect() = mutex.withLock { state.value.applyCurrentState() }

  suspend fun disconnect() = mutex.withLock {
    val target = disconnected.get()
    // Set directly rather than through setState, so the disconnected state is not applied and does
    // not move on to connecting.
    state.value = target
    reporter.setKeyValue("connection_state", target.javaClass.simpleName)
    target.disconnect()
  }
}
