/*
 * Four states in a sealed hierarchy, so a when over them can be exhaustive; only Error carries
 * data, a Throwable.
 */
package com.fenvetro.aurora.mobile.pipes

/**
 * The state of the connection to the trading server.
 */
sealed class ConnectionState {

    /** No connection attempt has finished yet. */
    data object Initial : ConnectionState()

    data object Connected : ConnectionState()

    data object Disconnected : ConnectionState()

    data class Error(val error: Throwable) : ConnectionState()
}
