/*
 * Checks two onboarding steps over one preference store in a temp file, shared by every repo the
 * test builds. The first test runs the after-login decision against a bare navigation graph that
 * holds the onboard graph, and counts how often the main screen is reached. The second drives the
 * biometric setup view model and answers its prompt through BiometricInteractor.requests.
 * Main-looper work is run by hand with Robolectric between steps.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.ui.DataStoreHolder
import app.ui.FeatureFlags
import app.ui.OnboardingHelper
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tips after a login: the passcode tip until it is declined, and the biometric tip's way to turn it on. */
@RunWith(RobolectricTestRunner::class)
class OnboardNavigationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One store per test instance; its scope is cancelled in tearDown.
     */
    private val store = PreferenceDataStoreFactory.create(scope = scope) {
        Files.createTempDirectory("onboard").resolve("user.preferences_pb").toFile()
    }
    private val user = object : DataStoreHolder { override fun get() = flowOf(store) }
    private val onboardRepo = OnboardRepo(user)
    /**
     * The biometric interactor writes to the same store that the second test reads the enabled
     * flag from.
     */
    private val biometric = BiometricInteractor(BiometricRepo(user), AuthRepo(user), onboardRepo, context)

    /** Runs out what the navigator's state writes handed to Compose's main dispatcher, which outlives the test. */
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
    }

    @Test
    fun aLoginWithoutPasscodeOffersItUntilDeclinedThenGoesToTheMainScreen() = runBlocking {
        val passcode = PasscodeInteractor(PasscodeRepo(user), AuthRepo(user), onboardRepo, scope)
        // The helper is passed as a lambda, so it is built only when the view model asks for it.
        val model = OnboardViewModel({ OnboardingHelper(passcode, biometric, onboardRepo, FeatureFlags(store, context)) }, NoAnalytics)
        var mainScreens = 0
        // Only a ComposeNavigator is added, which is enough for composable destinations; the graph
        // is never drawn.
        val nav = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "login/form") {
                composable("login/form") {}
                // Reaching the main screen from inside the onboard graph also counts.
                onboardGraph(this@apply, NoAnalytics) { mainScreens++ }
            }
        }
        // With no passcode stored, the decision opens the passcode tip, and the count stays 0.
        model.navigateAfterLogin(nav, { mainScreens++ })
        assertEquals(Routes.Onboard.passcode.route, nav.currentDestination?.route)
        assertEquals(0, mainScreens)

        // The passcode is declined through the reducer, as the screen's input would send it.
        OnboardActionReducer(model)(OnboardViewModel.Input.SkipPasscode)
        model.navigateAfterLogin(nav, { mainScreens++ })
        // Both callbacks share the count, so 1 means the main screen was reached exactly once
        // across them.
        assertEquals(1, mainScreens)
    }

    @Test
    fun theBiometricTipTurnsTheLoginOnOnceThePromptSucceeds() {
        val model = BiometricSetupViewModel(biometric, FailingNotifier)
        val effects = mutableListOf<Any?>()
        // Effects are collected from the start so that Done is not missed.
        model.launchInScope { model.eventsFlow.collect { effects += it } }
        model.onAction(BiometricSetupViewModel.Input.Enable)
        // requests is read from the class, not from the interactor instance; the test waits for
        // the prompt's request to be posted there.
        awaitUntil { BiometricInteractor.requests.value != null }
        // Completing the request with Unit answers it as a prompt that succeeded.
        BiometricInteractor.requests.value!!.complete(Unit)
        awaitUntil { effects.isNotEmpty() }
        assertEquals(listOf(BiometricSetupViewModel.Effect.Done), effects)
        // The flag is read back through a new BiometricRepo over the same store, where 1 means on.
        assertEquals(1, runBlocking { BiometricRepo(user).enabled.get().first() })
    }

    /**
     * idle() runs what is due on the main looper without moving its clock. Each round also sleeps
     * 20 ms, for up to 10 s.
     */
    private fun awaitUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
