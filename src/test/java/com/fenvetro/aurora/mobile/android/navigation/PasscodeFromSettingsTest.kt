/*
 * Drives the passcode-create screen inside a small navigation graph whose start destination is a
 * plain settings route. Key clicks go straight into the view model, and Robolectric's main looper
 * runs between them. The passcode interactor works over one preference store in a temp file. After
 * the second entry the test sees navigation back to settings and checks the saved passcode through
 * that same interactor. idle() is the only wait: it runs the looper until a check on the view
 * model's data or on the back stack holds.
 */
package com.fenvetro.aurora.mobile.android.navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passcode that settings ask for: once typed twice it is saved and the screen returns to the settings, as the settings graph joins it. */
@RunWith(RobolectricTestRunner::class)
class PasscodeFromSettingsTest {
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the DataStore below runs in
     * this scope too, so tearDown's cancel also ends it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aPasscodeTypedTwiceIsSavedAndLeavesForTheSettings() {
        // A new temp directory each run, so a passcode saved by an earlier test is never read
        // here.
        val store = PreferenceDataStoreFactory.create(scope = scope) { Files.createTempDirectory("u").resolve("u.preferences_pb").toFile() }
        // Every repo gets a flow of this one store, so the interactor's writes and checkPasscode's
        // reads meet.
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val passcode = PasscodeInteractor(PasscodeRepo(user), AuthRepo(user), OnboardRepo(user), scope)
        // Kept in a field because data() and the graph's destination read it.
        vm = PasscodeCreateViewModel(passcode, NoAnalytics)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The create screen is opened over the settings before it is drawn: drawn afresh, as an earlier Compose test in
        // the JVM may have left Compose's frames stalled.
        nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            // Starting at settings and then navigating to create leaves settings beneath create on
            // the back stack, which is the route the test waits for at the end.
            graph = createGraph(startDestination = "settings") {
                composable("settings") { Text("Settings") }
                composable("create") { Screen(vm, this@apply) { PasscodeCreateContent(it, onBackNavigation = true, inputConsumer = vm.input) } }
            }
            navigate("create")
        }
        // NavHost takes the graph already set on the controller rather than building a second one.
        activity.setContent { NavHost(nav, nav.graph) }
        // With a check that always holds, the do-while still runs one round, letting the first
        // frame compose.
        idle { true }
        // Each key waits for the one before it; the first entry waits until the pad asks for the repeat.
        "1234".forEachIndexed { i, key -> vm.input(PasscodeCreateViewModel.Input.KeyClick(key.digitToInt())); idle { data().current.length == i + 1 || data().previous == "1234" } }
        // The repeat must not begin until the first entry is held as previous and the field is
        // empty again.
        idle { data().previous == "1234" && data().current.isEmpty() }
        "123".forEachIndexed { i, key -> vm.input(PasscodeCreateViewModel.Input.KeyClick(key.digitToInt())); idle { data().current.length == i + 1 } }
        // The last key is not waited on by length, because completing the repeat saves the
        // passcode and leaves the screen.
        vm.input(PasscodeCreateViewModel.Input.KeyClick(4))

        idle { nav.currentDestination?.route == "settings" }
        // checkPasscode compares against what was stored, so true means the two matching entries
        // saved "1234".
        assertTrue(runBlocking { passcode.checkPasscode("1234".toByteArray()) })
        activity.finish()
        // The activity's last frames run out here so none stays queued into the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private lateinit var vm: PasscodeCreateViewModel
    private lateinit var nav: NavHostController
    /**
     * This cast is unchecked: it throws if the view model is not yet showing Data, so it is only
     * called once the screen is up.
     */
    private fun data() = (vm.stateFlow.value as ScreenViewModel.State.Data<*>).data as PasscodeCreateViewModel.Data

    /**
     * Each round advances the main looper 50 ms and sleeps 10 ms of real time, for up to 10 s. The
     * closing check throws with the current route if the condition never held.
     */
    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < end)
        check(until()) { "timed out on ${nav.currentDestination?.route}" }
    }
}
