/*
 * Runs the transport channel against a local StandInServer and checks login, feeds, reconnection,
 * resuming and restarting. setUp starts a new server and a channel pointed at its port. tearDown
 * stops the channel before closing the server. Each test first waits for the AuthEvent the channel
 * emits when a session needs a login, then logs in by wrapping the login call in that event. Every
 * test runs in runBlocking under a 30-second timeout.
 */
package app.ui

import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import standin.server.StandInServer

/**
 * The transport against the stand-in server on the loopback address: connect, log in, the accounts feed, resume.
 */
class TransportChannelTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel
    private lateinit var apis: ApiFactory

    @Before
    fun setUp() {
        // The port is not fixed here; it is read back from server.port below.
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        val port = server.port
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(loopbackSpecs(port))
        apis = ApiFactory(Api(channel))
        // Started only after the spec provider is set, so it has an address to connect to.
        channel.start()
    }

    @After
    fun tearDown() {
        channel.stop()
        server.close()
    }

    @Test
    fun logsInAndReceivesTheAccounts() = runBlocking {
        withTimeout(30_000) {
            // The first AuthEvent shows the session is open and waiting for credentials; both
            // login attempts below wrap this same event.
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()

            try {
                // A wrong password must fail with ApiException carrying
                // error_login_invalid_credentials; reaching fail means the login was accepted.
                authEvent.wrap(apis.authApi().login()).callResult(login("demo", "wrong"))
                fail("A wrong password logged in")
            } catch (e: ApiException) {
                assertEquals("error_login_invalid_credentials", e.errorCode)
            }

            val result = authEvent.wrap(apis.authApi().login()).callResult(login("demo", "demo-pass"))
            // The login result's properties name the user and the selected account, 5001, which is
            // the first of the two accounts listed next.
            assertEquals("demo", result.properties.lookup(".user_name"))
            assertEquals("5001", result.properties.lookup(".selected_account"))

            val feed = apis.accountsApi().accounts()
            // first takes one snapshot of the feed and ends that subscription.
            val accounts = feed.join(AccountsRequestTO("AUTO")).first()
            assertEquals(listOf("D-5001", "D-5002"), accounts.accounts.map { it.key.accountCode })
            // The first subscriber's end closed the feed: a new subscriber requests it again.
            assertEquals(2, feed.join(AccountsRequestTO("AUTO")).first().accounts.size)
        }
    }

    @Test
    fun feedsWaitForTheLogin() = runBlocking {
        withTimeout(30_000) {
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            // Asked for before any login; after 300 ms the request must still be waiting.
            val accounts = async { apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first() }
            delay(300)
            assertFalse(accounts.isCompleted)

            authEvent.wrap(apis.authApi().login()).callResult(login("alice", "alice-pass"))
            // Logging in as the other user releases the waiting request with that user's only
            // account, 6001.
            assertEquals(listOf(6001L), accounts.await().accounts.map { it.key.id })
        }
    }

    @Test
    fun droppedConnectionResumesTheSession() = runBlocking {
        withTimeout(30_000) {
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            authEvent.wrap(apis.authApi().login()).callResult(login("demo", "demo-pass"))
            // Saved so the check after reconnecting can tell a resumed session from a new one.
            val session = channel.currentSession.sessionName
            val states = LinkedBlockingQueue<Any?>()
            // Collects every connection state into a queue that awaitState polls from the test's
            // thread.
            channel.connectionStates.setCallback(object : RequestHandler.Callback {
                override fun onComplete() = Unit
                override fun onValue(value: Any?) {
                    states.add(value)
                }
                override fun onUpdate(disposable: Disposable) = Unit
                override fun onError(throwable: Throwable) = Unit
            })

            // The server cuts every connection, and the channel must report Disconnected and then
            // Connected again.
            server.dropConnections()
            awaitState(states, ConnectionState.Disconnected)
            awaitState(states, ConnectionState.Connected)

            assertEquals(session, channel.currentSession.sessionName)
            // The resumed session is still logged in on the server, so the accounts come without a new login.
            val accounts = apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first()
            assertEquals(2, accounts.accounts.size)
        }
    }

    @Test
    fun aFeedAskedForWhilePausedComesOnceTheSessionResumes() = runBlocking {
        withTimeout(30_000) {
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            authEvent.wrap(apis.authApi().login()).callResult(login("demo", "demo-pass"))
            val session = channel.currentSession.sessionName
            channel.setPaused(false)
            // The accounts request starts and is given 300 ms before setRunning(false). The feed
            // must still arrive, and the session name must not change.
            val accounts = async { apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first() }
            delay(300)

            channel.setRunning(false)
            assertEquals(2, accounts.await().accounts.size)
            assertEquals(session, channel.currentSession.sessionName)
        }
    }

    @Test
    fun aSessionTheServerNoLongerHasStartsOverWithALogin() = runBlocking {
        withTimeout(30_000) {
            // Waits for the first session to open so its name can be compared after the server is
            // replaced.
            channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            val first = channel.currentSession.sessionName
            // The new server does not know the first session, so the channel has to open another
            // one.
            server.close()
            server = StandInServer(standInDataFile().toPath(), 0, 0)
            // The old server's port is gone; a spec for the new one is given to the channel.
            val port = server.port
            channel.setConnectionSpecProvider(loopbackSpecs(port))
            // AuthEvents from the first session are skipped until the session name has changed.
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>()
                .first { channel.currentSession.sessionName != first }
            assertNotEquals(first, channel.currentSession.sessionName)
            // The new session needs its own login before the feed answers.
            authEvent.wrap(apis.authApi().login()).callResult(login("alice", "alice-pass"))
            val accounts = apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first()
            assertEquals(listOf(6001L), accounts.accounts.map { it.key.id })
        }
    }

    @Test
    fun aRestartOpensANewSessionThatAsksForALogin() = runBlocking {
        withTimeout(30_000) {
            // The channel is used through its QuoteStream type: secondary is read for AuthEvents
            // and sink for the connection state.
            val pipes: QuoteStream = channel
            val authEvent = pipes.secondary.toFlow().filterIsInstance<AuthEvent>().first()
            authEvent.wrap(apis.authApi().login()).callResult(login("demo", "demo-pass"))
            val first = channel.currentSession.sessionName

            // Restarts the channel while it is connected: a second AuthEvent arrives under a new
            // session name, and the state is Connected again.
            pipes.setRunning(true)
            pipes.secondary.toFlow().filterIsInstance<AuthEvent>().first()
            assertNotEquals(first, channel.currentSession.sessionName)
            assertEquals(ConnectionState.Connected, pipes.sink)
        }
    }

    /**
     * Discards other states until the expected one arrives, so Disconnected must be awaited before
     * Connected. Each poll waits up to 5 seconds, and an empty poll fails with an AssertionError
     * naming the missing state.
     */
    private fun awaitState(states: LinkedBlockingQueue<Any?>, expected: ConnectionState) {
        while (true) {
            val state = states.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("No $expected state")
            if (state == expected) return
        }
    }

    private fun login(user: String, password: String) = LoginRequestTO(CredentialsTO(user, password), AccountKeyTO(0, ""))

}
