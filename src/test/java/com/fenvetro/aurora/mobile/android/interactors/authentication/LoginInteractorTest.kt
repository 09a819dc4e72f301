/*
 * Wires LoginInteractor with real repos, DataStore files in a temporary directory and a
 * TransportChannel. StateGraphs then joins the connection and auth state contexts on the
 * StandInServer's port. The tests log in with a wrong and then a right password, survive a dropped
 * connection and a new session, and unlock a saved login with a passcode before logging out. Every
 * field is built per test instance. start must run inside each test before connection or auth is
 * read, and tearDown stops the channel, cancels the scope and closes the server.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.LoggingReporter
import app.ui.Api
import app.ui.ApiFactory
import app.ui.CurrentUserSyncer
import app.ui.DataStoreHolder
import app.ui.ErrorMapper
import app.ui.FeatureFlags
import app.ui.LastUserStore
import app.ui.LoggingAnalyticsTracker
import app.ui.ReportSink
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.UserFlowFactory
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.Connecting
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.common.data.accounts.CurrentAccountRepoImpl
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import java.nio.file.Files
import java.util.Collections
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * LoginInteractor with the connection and auth states, joined as AppComponent joins them, against the stand-in server;
 * the passcode re-login and the logout.
 */
@RunWith(RobolectricTestRunner::class)
class LoginInteractorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val channel = TransportChannel(TransportChannelConfig())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir = Files.createTempDirectory("login").toFile()
    /**
     * Each name gives its own preferences file in dir, and each name is opened once per test
     * instance; a second DataStore over the same file in one process is not allowed.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("$name.preferences_pb") }

    private val apis = ApiFactory(Api(channel))
    /**
     * Synchronized, since setKeyValue can be called from the IO scope's threads while the test
     * thread clears and copies the list.
     */
    private val states = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Delegates everything to LoggingReporter except setKeyValue, which records connection_state
     * values and drops every other key.
     */
    private val reporter = object : ReportSink by LoggingReporter() {
        override fun setKeyValue(key: String, value: String) {
            if (key == "connection_state") states += value
        }
    }
    private val notifier = AppNotificationChannel(scope, ErrorMapper(context), context)
    /**
     * The same LastUserStore feeds both the user flow and its syncer, so the user saved at login
     * is the one observed afterwards.
     */
    private val lastUser = LastUserStore(store("last_user"))
    private val userStore = store("user")
    private val user = object : DataStoreHolder { override fun get() = flowOf(userStore) }
    private val currentUser = CurrentUserInteractor(scope, UserFlowFactory(lastUser, Dispatchers.IO), CurrentUserSyncer(lastUser))
    private val accountRepo = CurrentAccountRepoImpl(user)
    private val currentAccount = CurrentAccountInteractor(reporter, accountRepo, AccountsRepo(scope, user, apis.accountsApi()), accountRepo)
    private val pushTokens = PushTokenInteractor(UserRepo(apis.userApi()), scope, context)
    private val flags = FeatureFlags(store("flags"), context)
    /**
     * AuthRepo comes through a Provider, so every get builds a new AuthRepo over the same user
     * store. The current account is given the same way, but always as the one instance above.
     */
    private val loginInteractor = LoginInteractor(
        currentUser, Provider { AuthRepo(user) }, Provider { currentAccount }, LoggingAnalyticsTracker(),
        flags, pushTokens, reporter,
        apis.authApi(), scope,
    )

    /**
     * Assigned by start; reading connection or auth before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connection: ConnectionStateContext
    private lateinit var auth: AuthStateContext

    private fun start() {
        // The envs store is opened here, so start can run only once per test instance.
        val envs = EnvInteractor(1, EnvInteractor.EnvConfig(null, 1), EnvRepo(Dispatchers.IO, scope, context, store("envs")))
        // Takes the channel, scope and server's port, and supplies the connection and auth
        // contexts the tests drive.
        val graphs = StateGraphs(channel, scope, envs, reporter, notifier, loginInteractor, server.port)
        connection = graphs.connection
        auth = graphs.auth
    }

    @After
    fun tearDown() {
        // The channel stops before the scope is cancelled and the server is closed.
        channel.stop()
        scope.cancel()
        server.close()
    }

    @Test
    fun connectsAndLogsInOnlyWithTheRightPassword() = runBlocking {
        withTimeout(30_000) {
            start()
            // Waits for Connected before asking the auth state for its pending login.
            connection.stateFlow().first { it is Connected }
            // filterIsInstance skips session states until one is AuthorizationPending; its login
            // is called twice below.
            val pending = auth.provideSession().filterIsInstance<AuthorizationPending>().first()

            try {
                // A wrong password must throw ApiException carrying the server's error code;
                // returning normally fails the test.
                pending.login("demo", "wrong")
                fail("A wrong password logged in")
            } catch (e: ApiException) {
                assertEquals("error_login_invalid_credentials", e.errorCode)
            }
            // The failed attempt leaves the session pending, so the same pending object is used
            // again.
            assertTrue(auth.provideSession().value is AuthorizationPending)

            pending.login("demo", "demo-pass")
            assertTrue(auth.provideSession().value is Authorized)
            assertEquals("demo", currentUser.observeCurrentUser().first())
            // No account has been chosen yet, so the first of demo's accounts, 5001, is current.
            assertEquals(5001, currentAccount.accountId.first())
            // The charts flag is set at login from the data file's value for demo, which is on,
            // unlike the other user's below.
            assertTrue(flags.chartsEnabled.get().first())
        }
    }

    @Test
    fun aDroppedConnectionReconnectsAndANewSessionLogsInWithTheSavedKey() = runBlocking {
        withTimeout(30_000) {
            start()
            auth.provideSession().filterIsInstance<AuthorizationPending>().first().login("alice", "alice-pass")
            assertFalse(flags.chartsEnabled.get().first()) // the data file's flag for alice: the older trading screen
            connection.stateFlow().first { it is Connected }
            // Cleared only after Connected, so only the states of the coming reconnect are
            // recorded.
            states.clear()

            server.dropConnections()
            // Both conditions are needed: Connected alone still holds before the drop is noticed,
            // and a non-empty list alone may appear before the reconnect completes.
            waitUntil { connection.stateFlow().value is Connected && states.isNotEmpty() }
            // Exactly these three states, in order; any extra or repeated report fails the
            // equality.
            assertEquals(listOf("Disconnected", "Connecting", "Connected"), states.toList())

            // A new session asks for a login: the authorized state logs in with the saved session key, and stays.
            val session = channel.currentSession.sessionName
            // The wait below needs both a session name other than the one saved above and an
            // authenticated session.
            channel.setRunning(true)
            waitUntil { channel.currentSession.sessionName != session && channel.currentSession.isAuthenticated }
            assertTrue(auth.provideSession().value is Authorized)
        }
    }

    @Test
    fun aPasscodeUnlocksTheSavedLoginAndLogoutForgetsBoth() = runBlocking {
        withTimeout(30_000) {
            start()
            auth.provideSession().filterIsInstance<AuthorizationPending>().first().login("demo", "demo-pass")
            val passcode = PasscodeInteractor(PasscodeRepo(user), AuthRepo(user), OnboardRepo(user), scope)
            // Saving a passcode for the logged-in user is what makes isPasscodeEnabled read true.
            passcode.savePasscode("1234".toByteArray())
            assertTrue(passcode.isPasscodeEnabled().firstValue())

            // The next start: a new session that nobody has logged in yet.
            auth.runCurrentState()
            // After runCurrentState, the session is awaited again until it is pending.
            val pending = auth.provideSession().filterIsInstance<AuthorizationPending>().first()
            // A wrong passcode returns false and costs one attempt, so attemptsLeft is one below
            // maxAttempts.
            assertFalse(passcode.checkPasscode("4321".toByteArray()))
            assertEquals(passcode.maxAttempts() - 1, passcode.attemptsLeft())
            assertTrue(passcode.checkPasscode("1234".toByteArray()))
            // With the right passcode checked, the pending state logs in with the token saved at
            // the earlier login, without a password.
            pending.loginViaSavedToken()
            assertTrue(auth.provideSession().value is Authorized)

            val biometric = BiometricInteractor(BiometricRepo(user), AuthRepo(user), OnboardRepo(user), context)
            // Logout is expected to clear the passcode and the saved token, and to leave a new
            // pending state.
            LogoutInteractor(AuthRepo(user), pushTokens, reporter, auth, biometric, passcode, scope).logout()
            assertFalse(passcode.isPasscodeEnabled().firstValue())
            assertEquals(null, AuthRepo(user).token.get().first())
            // !== compares identity, so an equal but distinct pending object still passes.
            assertTrue(auth.provideSession().filterIsInstance<AuthorizationPending>().first() !== pending)
        }
    }

    /**
     * The first value, read through a channel: first() straight on a combine of flatMapLatest flows can leak its
     * AbortFlowException (kotlinx.coroutines issue 4034).
     */
    private suspend fun <T> Flow<T>.firstValue(): T = coroutineScope {
        // produceIn collects in a child of this coroutineScope. Cancelling the channel after the
        // first value stops that collection, so coroutineScope can return.
        val values = produceIn(this)
        values.receive().also { values.cancel() }
    }

    private suspend fun waitUntil(condition: () -> Boolean) {
        // Polls every 20 ms with no limit of its own; the test's 30-second withTimeout ends it,
        // since delay is cancellable.
        while (!condition()) delay(20)
    }
}
