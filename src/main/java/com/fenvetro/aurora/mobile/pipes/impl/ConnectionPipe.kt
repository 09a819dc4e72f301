/*
 * Tracks the connection state of one PlaybackController at a time and fans each change out to
 * registered callbacks. connect swaps the client, moving the single ConnectionStateListener from
 * the old client to the new one, and sets the given starting state. The listener then turns client
 * session events into ConnectionState values that are fed back through setState. Callbacks get the
 * current state when they register and are removed when their subscription is disposed.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import app.ui.CompositeListener
import app.ui.ConnectionSpec
import app.ui.LoggerFactory
import app.ui.PlaybackController
import app.ui.RequestHandler
import app.ui.ResourceSource
import app.ui.SessionListener
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.errors.PipeBrokenException
import com.fenvetro.aurora.mobile.pipes.errors.SessionClosedOnRemoteSideException
import com.fenvetro.pipestone.api.util.ErrorTO
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

class ConnectionPipe(
) : RequestHandler {
    private val log: Logger = LoggerFactory.createLogger("ConnectionPipe")

    private val listeners = CompositeListener<ConnectionState>()
    private val state = AtomicReference<ConnectionState?>(null)

    private var currentClient: PlaybackController? = null
    private val connectionListener = ConnectionStateListener(log, ::setState)

    /**
     * Sends the current state first, so calling this before connect throws IllegalStateException
     * and the callback is never added. The block passed to onUpdate removes the callback, and
     * DuplexObserver runs it when the downstream Rx subscription is cancelled.
     */
    override fun setCallback(listener: RequestHandler.Callback) {
        listener.onValue(currentState())
        listeners.add(listener)
        listener.onUpdate {
            listeners.remove(listener)
        }
    }

    fun connect(client: PlaybackController, newState: ConnectionState) {
        // Detaching from the previous client first keeps its later events from overwriting the new
        // client's state.
        currentClient?.removeListener(connectionListener)

        currentClient = client
        // The state is set and broadcast before the listener is attached, so events from the new
        // client always follow the starting state.
        setState(newState)

        client.addListener(connectionListener)
    }

    fun currentState(): ConnectionState {
        return state.get()
            ?: throw IllegalStateException("This ConnectionPipe doesn't have any current connection state yet")
    }

    private fun setState(newState: ConnectionState) {
        state.set(newState)
        listeners.onValue(newState)
    }

    private class ConnectionStateListener(
        private val log: Logger,
        private val onStateChanged: (ConnectionState) -> Unit,
    ) : SessionListener.Adapter() {
        /**
         * Only logs: this event, onConnectionAttemptFailed and onSessionStopped leave the state
         * unchanged.
         */
        override fun onServerUnavailable(spec: ConnectionSpec?) {
            log.b("onServerUnavailable: spec: $spec")
        }

        override fun onConnectionTerminated(spec: ConnectionSpec?, reason: IOException) {
            log.a("onConnectionTerminated: spec: $spec", reason)
            notifyState(ConnectionState.Error(PipeBrokenException(reason)))
        }

        override fun onConnectionAttemptFailed(spec: ConnectionSpec?, reason: Exception) {
            log.a("onConnectionAttemptFailed: spec: $spec", reason)
        }

        override fun onSessionStopped() {
            log.b("onSessionStopped")
        }

        override fun onSessionClosedOnRemoteSide(error: ErrorTO) {
            log.b("onSessionClosedOnRemoteSide: $error")
            notifyState(ConnectionState.Error(SessionClosedOnRemoteSideException(error)))
        }

        override fun onConnectionFailed() {
            log.b("onConnectionFailed")
            // With no message given, the exception text reads "Pipe has been closed with error:
            // [code]: connection_failed, [message]: null".
            notifyState(ConnectionState.Error(PipeBrokenException(code = "connection_failed")))
        }

        override fun onConnected(session: ResourceSource?, spec: ConnectionSpec?) {
            log.b("onConnected: session: $session; spec: $spec")
            notifyState(ConnectionState.Connected)
        }

        override fun onDisconnected(session: ResourceSource?, spec: ConnectionSpec?) {
            log.b("onDisconnected: session: $session; spec: $spec")
            notifyState(ConnectionState.Disconnected)
        }

        override fun onUnexpectedError(error: Throwable) {
            log.a("onUnexpectedError", error)
            notifyState(ConnectionState.Error(PipeBrokenException(error)))
        }

        private fun notifyState(newState: ConnectionState) {
            log.b("Connection state changed to: $newState")
            onStateChanged(newState)
        }
    }
}
