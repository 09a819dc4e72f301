/*
 * Tests SettingsViewModel wired as the app wires it, over PortfolioServer's user preferences and
 * user API. The tests cover the passcode and one-click switches, the fingerprint switch, the
 * delete-profile row rendered through SettingsContent, and the error after the profile is deleted.
 * Inputs go to actionConsumer(), states are awaited as Data, and one-shot effects are polled from
 * eventChannel while the main looper runs. The repos built here share one preference store, so a
 * token or passcode the test writes directly reaches the model.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.LoggingReporter
import app.ui.ErrorMapper
import app.ui.FeatureFlags
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The settings screen: the passcode switch asks for a new passcode or clears the one set, one-click trading toggles, back leaves; a session the server ended shows as its error. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    private val server = PortfolioServer()
    /**
     * tearDown cancels this scope before it closes the server.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val user = server.userPreferences()
    private val auth = AuthRepo(user)
    /**
     * The model is built with this same interactor, so the test can save and check passcodes
     * directly.
     */
    private val passcode = PasscodeInteractor(PasscodeRepo(user), auth, OnboardRepo(user), scope)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun thePasscodeSwitchAsksForANewPasscodeOrClearsTheOneSetAndOneClickToggles() {
        runBlocking { auth.token.set("token") }
        val vm = settingsViewModel()

        // Waiting for both rows means the loaded Data has arrived. Both switches start off.
        val data = awaitData<Data>(vm) { it.showDeleteProfile && it.showOneClickTrading }
        assertFalse(data.isPasscodeEnabled || data.oneClickTrading)
        // With no passcode set, the toggle sends the effect that opens passcode creation.
        vm.actionConsumer()(Input.TogglePasscode)
        assertEquals(SettingsViewModel.Effect.CreatePasscode, awaitEvent(vm))

        // A passcode saved outside the model shows up in its Data, so the model follows the stored
        // passcode.
        runBlocking { passcode.savePasscode("1234".toByteArray()) }
        awaitData<Data>(vm) { it.isPasscodeEnabled }
        vm.actionConsumer()(Input.TogglePasscode)
        awaitData<Data>(vm) { !it.isPasscodeEnabled }
        // Turning the switch off clears the stored passcode, so the old code no longer checks.
        assertEquals(false, runBlocking { passcode.checkPasscode("1234".toByteArray()) })

        vm.actionConsumer()(Input.ToggleOneClickTrading)
        awaitData<Data>(vm) { it.oneClickTrading }

        vm.actionConsumer()(Input.BackPressed(Input.BackPressed.ClickSource.HARD_BUTTON))
        assertEquals(SettingsViewModel.Effect.Back, awaitEvent(vm))
    }

    @Test
    fun theFingerprintSwitchShowsAndTogglesTheUsersSetting() {
        // The device has a fingerprint enrolled; the user hasn't turned biometric login on.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        runBlocking { auth.token.set("token") }
        val vm = settingsViewModel()

        // The sensor can authenticate, but the user's setting still starts off.
        assertFalse(awaitData<Data>(vm) { it.isFingerprintAvailable }.useFingerprint)
        vm.actionConsumer()(Input.ToggleFingerprint)
        awaitData<Data>(vm) { it.useFingerprint }
        vm.actionConsumer()(Input.ToggleFingerprint)
        awaitData<Data>(vm) { !it.useFingerprint }
    }

    @Test
    fun theDeleteProfileRowWhereTheServerAllowsItOpensTheDeletion() {
        val vm = settingsViewModel()
        awaitData<Data>(vm) { it.showDeleteProfile }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            controller.get().setContent {
                val state by vm.asStateFlow().collectAsState()
                SettingsContent(state, onAction = vm.actionConsumer())
            }
            // 200 ms on the looper's clock lets the first composition run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The Compose root is taken as the first child of the content view's first child. Any
            // other layout fails this cast.
            val root = (controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            val row = root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Profile deletion" }
            }
            // The click action sits on an ancestor of the text node, so the walk climbs to the
            // nearest node that has OnClick.
            generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // Only the effect's class is compared, not what it carries.
            assertEquals(SettingsViewModel.Effect.DeleteProfile::class, awaitEvent(vm)!!::class)
        } finally {
            // The activity is torn down, and a second of frames is run out, so no queued frames
            // are left for the next test.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun theSessionEndedByTheProfilesDeletionShowsAsTheScreensError() {
        val vm = settingsViewModel()
        awaitData<Data>(vm) { it.showDeleteProfile }
        // The server ends the deleted user's session: its feeds fail ("Log in first").
        runBlocking { UserRepo(server.apis.userApi()).deleteProfile() }
        // The feeds fail with the ended session, and the screen's state turns to Error.
        awaitIdle { vm.asStateFlow().value is ScreenViewModel.State.Error }
    }

    /** The settings' view model over the user's stored settings and the stand-in's user, as the app joins it. */
    private fun settingsViewModel(): SettingsViewModel {
        val biometric = BiometricInteractor(BiometricRepo(user), auth, OnboardRepo(user), context)
        val settings = SettingsRepo(user)
        val userRepo = UserRepo(server.apis.userApi())
        // FeatureFlags gets the first preferences snapshot, read once with runBlocking.
        val oneClick = OneClickTradingInteractor(server.currentAccount(), settings, FeatureFlags(runBlocking { user.get().first() }, context))
        val reporter = LoggingReporter()
        // The logout path is wired in full. The first AuthStateContext argument throws "no logout
        // here", so reaching it fails the test.
        val logout = LogoutInteractor(auth, PushTokenInteractor(userRepo, scope, context), reporter,
            AuthStateContext({ error("no logout here") }, scope, TransportChannel(TransportChannelConfig()), reporter), biometric, passcode, scope)
        // errorI18n is set, so that an Error state is mapped through ErrorMapper.
        return SettingsViewModel(biometric, passcode, settings, oneClick, logout, userRepo, NoAnalytics, FailingNotifier)
            .also { it.errorI18n = ErrorMapper(context) }
    }

    /**
     * Polls the channel for up to ten seconds and returns the first event. It throws "no event" on
     * a timeout.
     */
    private fun awaitEvent(vm: SettingsViewModel): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.eventChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        error("no event")
    }
}
