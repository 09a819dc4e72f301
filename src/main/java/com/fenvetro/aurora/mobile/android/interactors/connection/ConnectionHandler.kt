/*
 * ConnectionStateContext calls these one at a time under its lock. Every default body is empty
 * except applyCurrentState, which runs onApply.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

/**
 * A state of the connection to the trading server: the current one handles each event of the transport, and decides
 * what entering it and disconnecting do. The events that a state leaves unhandled do nothing.
 */
interface ConnectionHandler {
    /**
     * A state that overrides this, as Disconnected does, skips onApply.
     */
    suspend fun applyCurrentState() = onApply()

    suspend fun onApply() {}

    suspend fun onConnected() {}

    suspend fun onReconnecting() {}

    suspend fun onDisconnected() {}

    suspend fun onIdle() {}

    suspend fun onError(th: Throwable) {}

    suspend fun disconnect() {}
}
