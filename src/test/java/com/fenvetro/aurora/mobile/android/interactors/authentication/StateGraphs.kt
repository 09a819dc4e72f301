/*
 * Builds the connection state machine and the auth state machine over one TransportChannel, then
 * points the channel at the given connection specs and starts connecting. Each state reaches its
 * neighbours through lambdas or Providers that read lateinit locals, so a state can be built
 * before the states it names. Those locals must all be assigned before any state first calls one
 * of its lambdas.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import app.ui.LoggingAnalyticsTracker
import app.ui.ReportSink
import app.ui.ConnectionSpecProvider
import app.ui.AuthState
import app.ui.TransportChannel
import app.ui.loopbackSpecs
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.Connecting
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The connection and auth states over [channel], joined as AppComponent joins them, connecting to the stand-in server on
 * [port] (or as [specs] say).
 */
class StateGraphs(
    channel: TransportChannel, scope: CoroutineScope, envs: EnvInteractor, reporter: ReportSink, notifier: Notifier,
    loginInteractor: LoginInteractor, port: Int, specs: ConnectionSpecProvider = loopbackSpecs(port),
) {
    /**
     * Built in init before the connection states, which are handed this context.
     */
    val connection: ConnectionStateContext
    val auth: AuthStateContext

    init {
        // These are read only when a state's lambda runs; a call before the assignment below
        // throws UninitializedPropertyAccessException.
        lateinit var disconnected: Disconnected
        lateinit var connecting: Connecting
        lateinit var connected: Connected
        connection = ConnectionStateContext(scope, { disconnected }, channel, envs, reporter)
        disconnected = Disconnected(channel, connection, Provider<ConnectionHandler> { connecting })
        connecting = Connecting(channel, notifier, connection, { disconnected }, { connected }, scope)
        connected = Connected(channel, connection, { connecting }, { disconnected })

        lateinit var notAuthorized: AuthState
        lateinit var authorized: Authorized
        auth = AuthStateContext({ notAuthorized }, scope, channel, reporter)
        // Each get() builds a new AuthorizationPending rather than handing back one kept instance.
        val pending = Provider<AuthState> { AuthorizationPending(auth, { notAuthorized }, { authorized }, channel, loginInteractor) }
        // The not-authorized state is an AuthorizationSubscriber, typed only as AuthState here.
        notAuthorized = app.ui.AuthorizationSubscriber(auth, pending)
        authorized = Authorized(auth, { notAuthorized }, pending, loginInteractor, channel, notifier, LoggingAnalyticsTracker())

        // The specs are set before the connect is launched, so the first connect already uses
        // them.
        channel.setConnectionSpecProvider(specs)
        // Launched, not awaited: the constructor returns while connecting may still be under way.
        scope.launch { connection.connect() }
    }
}
