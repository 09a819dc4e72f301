/*
 * Runs the app's start flows against a StandInServer over a real TransportChannel, wiring by hand
 * the stores, interactors and state graphs a user's session needs. Every DataStore is a file in
 * one temporary directory and runs on a shared IO scope. start() builds the connection and auth
 * states from StateGraphs and must run before anything uses them. Each test collects a view
 * model's events with collect() and waits on them with awaitUntil, which idles the main looper
 * while it polls. tearDown stops the channel, cancels the scope and closes the server.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.LoggingReporter
import app.ui.Api
import app.ui.ApiFactory
import app.ui.CurrentUserSyncer
import app.ui.DataStoreHolder
import app.ui.ConnectionSpecProvider
import app.ui.ErrorMapper
import app.ui.FeatureFlags
import app.ui.LastUserStore
import app.ui.LoggingAnalyticsTracker
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.UserFlowFactory
import app.ui.loopbackSpecs
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.StateGraphs
import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.common.data.accounts.CurrentAccountRepoImpl
import com.fenvetro.aurora.mobile.pipes.ConnectionState
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The start: the splash sends a new user to sign-up (the server's page), then to the login form, which logs in against
 * the stand-in server; a saved login logs the last user in again.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val channel = TransportChannel(TransportChannelConfig())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A fresh temporary directory per test instance, so the stores start with no saved user, flags
     * or environments.
     */
    private val dir = Files.createTempDirectory("login").toFile()
    /**
     * Each name gets its own preferences file in dir, run on the shared scope, so cancelling the
     * scope in tearDown stops them all.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("$name.preferences_pb") }

    private val apis = ApiFactory(Api(channel))
    private val reporter = LoggingReporter()
    private val flags = FeatureFlags(store("flags"), context)
    private val lastUser = LastUserStore(store("last_user"))
    private val userStore = store("user")
    /**
     * Hands the same user store to every repo that takes a holder, so the auth, account and
     * passcode repos share one saved user.
     */
    private val user = object : DataStoreHolder { override fun get() = flowOf(userStore) }
    private val currentUser = CurrentUserInteractor(scope, UserFlowFactory(lastUser, Dispatchers.IO), CurrentUserSyncer(lastUser))
    private val accountRepo = CurrentAccountRepoImpl(user)
    /**
     * accountRepo is passed in two slots, so both read and write one current account.
     */
    private val currentAccount = CurrentAccountInteractor(reporter, accountRepo, AccountsRepo(scope, user, apis.accountsApi()), accountRepo)
    /**
     * The auth repo and the current account are passed as Providers, so they are only built when
     * the login interactor asks for them.
     */
    private val loginInteractor = LoginInteractor(
        currentUser, Provider { AuthRepo(user) }, Provider { currentAccount }, LoggingAnalyticsTracker(), flags,
        PushTokenInteractor(UserRepo(apis.userApi()), scope, context), reporter, apis.authApi(), scope,
    )
    private val envs = EnvInteractor(1, EnvInteractor.EnvConfig(null, 1), EnvRepo(Dispatchers.IO, scope, context, store("envs")))
    private val links = ExternalLinksInteractor(apis.authApi(), NoAnalytics)
    /**
     * Both are set only by start(), so a test that reads them before calling start() fails with an
     * uninitialised-property error.
     */
    private lateinit var connection: ConnectionStateContext
    private lateinit var auth: AuthStateContext

    // The connection and auth states, joined as AppComponent joins them.
    private fun start(specs: ConnectionSpecProvider = loopbackSpecs(server.port)) {
        val notifier = AppNotificationChannel(scope, ErrorMapper(context), context)
        // The graphs take the channel, the environments, the login interactor and the given spec
        // provider; by default the specs point the channel at the server's port.
        val graphs = StateGraphs(channel, scope, envs, reporter, notifier, loginInteractor, server.port, specs)
        connection = graphs.connection
        auth = graphs.auth
    }

    @After
    fun tearDown() {
        // The channel stops before the scope is cancelled and the server closed.
        channel.stop()
        scope.cancel()
        server.close()
    }

    @Test
    fun theSplashLeadsANewUserToTheServersSignUpPageThenTheFormWhereOnlyTheRightPasswordLogsIn() {
        start()
        val passcode = PasscodeInteractor(PasscodeRepo(user), AuthRepo(user), OnboardRepo(user), scope)
        val splash = SplashViewModel(currentUser, { passcode }, links, flags, NoAnalytics, connection) { loginInteractor }
        // Collection starts before the input is sent, so the destination emitted in response is
        // captured.
        val destinations = collect(splash)
        splash.actions(SplashViewModel.Input.Params(isSkipSignup = false))
        awaitUntil { destinations.isNotEmpty() }
        assertEquals(listOf(SplashViewModel.Destination.Signup), destinations)
        val signup = SignupViewModel(links, flags, FailingNotifier, NoAnalytics)
        val opened = collect(signup)
        signup.onAction(SignupViewModel.Input.SignUpInput)
        awaitUntil { opened.isNotEmpty() }
        val link = (opened.single() as SignupViewModel.Effect.SignUp).signupUrl
        // The sign-up link must end in the server's "/pages/signup" path and open in the browser.
        assertTrue(link.url.endsWith("/pages/signup") && link.openIn == ExternalLinksInteractor.ExternalLink.OpenIn.BROWSER)

        // The biometrics lambda throws, so any use of biometrics on this path fails the test.
        val form = LoginViewModel(flags, auth, links, { error("no biometrics") }, envs, FailingNotifier, NoAnalytics, connection)
        // The error mapper turns the server's refusal into the text checked below.
        form.errorI18n = ErrorMapper(context)
        val effects = collect(form)
        form.onAction(LoginViewModel.Action.UsernameChanged("demo"))
        form.onAction(LoginViewModel.Action.PasswordChanged("wrong"))
        form.onAction(LoginViewModel.Action.Login)
        // Waits until the refused attempt is counted and the form is enabled again, meaning the
        // attempt has finished.
        val refused = awaitData<LoginViewModel.Data>(form) { it.failedAttempts == 1 && it.isEnabled }
        assertEquals("Invalid user name or password", refused.passwordError)
        // A wrong password leaves the session pending rather than authorised.
        assertTrue(auth.provideSession().value is AuthorizationPending)

        form.onAction(LoginViewModel.Action.PasswordChanged("demo-pass"))
        form.onAction(LoginViewModel.Action.Login)
        // The right password is typed into the same form, after the refusal, and only this login
        // may emit LoggedIn.
        awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(LoginViewModel.Effect.LoggedIn), effects)
        assertTrue(auth.provideSession().value is Authorized)
    }

    @Test
    fun theLastUserLogsInAgainWithTheSavedLogin() {
        start()
        // Logs in straight through the pending session, without a form, which leaves a saved login
        // behind.
        val session = runBlocking { auth.provideSession().filterIsInstance<AuthorizationPending>().first() }
        runBlocking { session.login("demo", "demo-pass") }
        // The next start: a new session that nobody has logged in yet.
        auth.runCurrentState()
        // The identity check waits for a new pending session object, not the one that was just
        // logged in.
        runBlocking { auth.provideSession().first { it is AuthorizationPending && it !== session } }
        val model = LastUserLoginViewModel(auth, FailingNotifier, NoAnalytics) { error("no logout") }
        val outcomes = collect(model)
        // CheckLogin must log in with the saved login alone, with no credentials given.
        model.onAction(LastUserLoginViewModel.Input.CheckLogin)
        awaitUntil { outcomes.isNotEmpty() }
        assertEquals(listOf(LastUserLoginViewModel.Outcome.Success), outcomes)
        assertTrue(auth.provideSession().value is Authorized)
    }

    @Test
    fun theFormConnectsToTheServerChosenBackAfterAnUnreachableOne() {
        runBlocking {
            envs.addEnv(EnvRepo.Env("Nowhere", setOf("localhost:1")))
            envs.addEnv(EnvRepo.Env("Stand-in", setOf("localhost:${server.port}")))
        }
        // The specs come from the environments just added, so choosing an environment on the form
        // changes where the channel connects.
        start(CachingConnectionSpecProvider(envs, EnvResolver(store("resolver"), reporter)))
        val form = LoginViewModel(flags, auth, links, { error("no biometrics") }, envs, FailingNotifier, NoAnalytics, connection)
        val effects = collect(form)
        // The first connection is awaited before any environment is chosen, so the later error can
        // only come from the switch.
        awaitUntil { connection.stateFlow().value is Connected }
        form.onAction(LoginViewModel.Action.EnvironmentSelected("Nowhere"))
        // Choosing the unreachable environment must leave the channel's sink in an error state
        // before switching back.
        awaitUntil { channel.sink is ConnectionState.Error }
        form.onAction(LoginViewModel.Action.EnvironmentSelected("Stand-in"))
        form.onAction(LoginViewModel.Action.UsernameChanged("demo"))
        form.onAction(LoginViewModel.Action.PasswordChanged("demo-pass"))
        form.onAction(LoginViewModel.Action.Login)
        awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(LoginViewModel.Effect.LoggedIn), effects)
    }

    @Test
    fun thePortalsLinksAndOnlyThoseOpenTheApp() {
        // Asks the package manager which activities resolve a browsable VIEW intent for the link;
        // the link opens the app only if RootActivity is among them, which depends on the
        // manifest's intent filters.
        fun opens(link: String) = context.packageManager.queryIntentActivities(
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(android.content.Intent.CATEGORY_BROWSABLE), 0,
        ).any { it.activityInfo.name == RootActivity::class.java.name }
        // linksNavigation's deep links: sign-in, verify, reset-password and withdrawal-fiat-confirm under /portal/mobile.
        assertTrue(opens("https://portal.example/portal/mobile/sign-in?token=1"))
        assertTrue(opens("https://portal.example/portal/mobile/reset-password?code=2"))
        assertTrue(opens("https://portal.example/portal/mobile/withdrawal-fiat-confirm/7"))
        // A path under /portal/mobile that is not one of the deep links must not resolve to the
        // app.
        assertTrue(!opens("https://portal.example/portal/mobile/deposit"))
    }

    /**
     * Starts collecting the view model's events into a list in its own scope and returns the list
     * at once, so callers poll it with awaitUntil.
     */
    private fun collect(vm: com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel<*>): MutableList<Any?> =
        mutableListOf<Any?>().also { list -> vm.launchInScope { vm.eventsFlow.collect { list += it } } }

    /**
     * Checks the condition before each pass, so an already true condition returns at once.
     * Otherwise it idles the main looper and sleeps 20 ms per pass, and check throws
     * IllegalStateException "timed out" after 15 s.
     */
    private fun awaitUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
