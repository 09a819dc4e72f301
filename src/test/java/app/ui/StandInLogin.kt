/*
 * Opens a channel to a local server and logs in as the demo user inside the constructor, so
 * callers get ready api and factory objects. close stops the channel.
 */
package app.ui

import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** A channel to the stand-in server on [port], logged in as the demo user. */
class LoggedInApis(port: Int) : AutoCloseable {
    /**
     * The spec provider is set before start so the first connection attempt already knows where to
     * go.
     */
    val channel = TransportChannel(TransportChannelConfig()).apply { setConnectionSpecProvider(loopbackSpecs(port)) }
    val api = Api(channel)
    val factory = ApiFactory(api)

    init {
        // Started first, then the login waits for the first AuthEvent on authEvents and sends the
        // request wrapped in that event.
        channel.start()
        runBlocking {
            // Bounds the wait to 20 seconds, so a server that never asks for a login makes the
            // constructor fail with a timeout instead of hanging.
            withTimeout(20_000) {
                channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first().wrap(factory.authApi().login())
                    .callResult(LoginRequestTO(CredentialsTO("demo", "demo-pass"), AccountKeyTO(0, "")))
            }
        }
    }

    override fun close() = channel.stop()
}

fun loggedInApis(port: Int) = LoggedInApis(port)
