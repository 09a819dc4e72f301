/*
 * Drives the passcode entry screen under Robolectric with real interactors and repositories over
 * one DataStore file in a fresh temporary directory. The first test creates a passcode through
 * PasscodeCreateViewModel, then types a wrong and a right code into PasscodeEnterViewModel while
 * collecting its events. The second test unlocks through the request that BiometricInteractor
 * publishes. Both tests move the main looper's clock forward in 50 ms steps, because both screens
 * act only after a delay measured on that clock. Each wait gives up after ten seconds of
 * wall-clock time.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passcode re-login: once a passcode is created, a wrong code costs an attempt, the right one unlocks; so does the biometric prompt. */
@RunWith(RobolectricTestRunner::class)
class PasscodeEnterViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failed child from cancelling the DataStore's other work.
     * Dispatchers.IO runs the file writes. JUnit builds a new instance for each test, and tearDown
     * cancels this scope, so each test's store stops with its test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Each test instance gets a new directory, so no passcode or token from an earlier test is
     * present.
     */
    private val dir = Files.createTempDirectory("passcode").toFile()
    private val store = PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("user.preferences_pb") }
    /**
     * Every repo reads the same store through this holder, so the passcode, auth and onboarding
     * state all live in one preference file.
     */
    private val user = object : DataStoreHolder { override fun get() = flowOf(store) }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aWrongCodeCostsAnAttemptAndTheRightOneUnlocks() {
        val passcode = PasscodeInteractor(PasscodeRepo(user), AuthRepo(user), OnboardRepo(user), scope)
        // The passcode is created as the settings and onboarding screens do: typed, then typed again to confirm.
        val create = PasscodeCreateViewModel(passcode, NoAnalytics)
        "1234".forEach { create.input(PasscodeCreateViewModel.Input.KeyClick(it.digitToInt())) }
        // After four digits the create screen moves to its confirm step, with the first entry kept
        // as previous. Waiting for that Data makes the next four digits land on the confirm step.
        awaitClock { (create.asStateFlow().value as? State.Data<*>)?.data == PasscodeCreateViewModel.Data(previous = "1234", passcodeLength = 4) }
        "1234".forEach { create.input(PasscodeCreateViewModel.Input.KeyClick(it.digitToInt())) }
        // tryReceive does not suspend. Its success means the create screen has sent its closing
        // event, and only then does the test go on to the entry screen.
        awaitClock { create.eventChannel.tryReceive().isSuccess }
        val biometric = BiometricInteractor(BiometricRepo(user), AuthRepo(user), OnboardRepo(user), context)
        // The biometric interactor is handed over as a lambda, so the model obtains it only when
        // it needs it.
        val model = PasscodeEnterViewModel(passcode, { biometric }, FailingNotifier, NoAnalytics)
        val outcomes = mutableListOf<Any?>()
        // The collector starts before any input, so no outcome is missed.
        model.launchInScope { model.eventsFlow.collect { outcomes += it } }

        "4321".forEach { model.input(PasscodeEnterViewModel.Input.KeyClick(it.digitToInt())) }
        // A wrong code takes one attempt and clears the typed digits. For example, with a
        // maxAttempts of 5 the wait ends once 4 are left.
        awaitData<PasscodeEnterViewModel.Data>(model) { it.attemptsLeft == passcode.maxAttempts() - 1 && it.code.isEmpty() }
        "1234".forEach { model.input(PasscodeEnterViewModel.Input.KeyClick(it.digitToInt())) }
        // The loop ends at the first outcome or after ten seconds. On a timeout the assertion
        // below fails with an empty list rather than an exception.
        val end = System.currentTimeMillis() + 10_000
        while (outcomes.isEmpty() && System.currentTimeMillis() < end) {
            // The unlock waits 200 ms of the main looper's clock before it reports.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short sleep lets DataStore work on IO threads finish between looper steps.
            Thread.sleep(20)
        }
        // Only one Success is expected, so the earlier wrong code must not have sent any event.
        assertEquals(listOf(PasscodeEnterViewModel.Outcome.Success), outcomes)
    }

    @Test
    fun theBiometricPromptsSuccessUnlocks() {
        // No passcode is created here, so only the biometric path can unlock.
        val passcode = PasscodeInteractor(PasscodeRepo(user), AuthRepo(user), OnboardRepo(user), scope)
        val biometric = BiometricInteractor(BiometricRepo(user), AuthRepo(user), OnboardRepo(user), context)
        val model = PasscodeEnterViewModel(passcode, { biometric }, FailingNotifier, NoAnalytics)
        val outcomes = mutableListOf<Any?>()
        model.launchInScope { model.eventsFlow.collect { outcomes += it } }

        model.input(PasscodeEnterViewModel.Input.BiometricClick)
        val end = System.currentTimeMillis() + 10_000
        while (outcomes.isEmpty() && System.currentTimeMillis() < end) {
            // What the prompt (BiometricPromptViewModel) reports for a recognised finger.
            BiometricInteractor.requests.value?.complete(Unit)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(listOf(PasscodeEnterViewModel.Outcome.Success), outcomes)
    }

    /** Runs the main looper, moving its clock on, until the check passes: the passcode screens pause 200 ms on a full entry. */
    private fun awaitClock(until: () -> Boolean) {
        // Unlike the outcome loops, this wait throws "timed out" from check instead of leaving the
        // failure to an assertion.
        val end = System.currentTimeMillis() + 10_000
        while (!until()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass moves the clock 50 ms, so a 200 ms pause on a full entry is over after
            // four passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
