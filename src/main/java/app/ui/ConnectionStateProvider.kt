/*
 * Lets observers read the current connection handler and collect later ones; a StateFlow always
 * holds a value.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
import kotlinx.coroutines.flow.StateFlow

/**
 * The current state of the connection to the trading server.
 */
interface ConnectionStateProvider {
    fun stateFlow(): StateFlow<ConnectionHandler>
}
