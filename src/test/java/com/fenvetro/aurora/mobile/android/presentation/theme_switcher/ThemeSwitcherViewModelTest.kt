/*
 * Tests ThemeSwitcherViewModel over a SettingsRepo backed by a real preferences DataStore in a new
 * temp directory for each test instance. One test reads the default theme from the view model's
 * state, sends SelectTheme, and checks both the state and a second SettingsRepo over the same
 * store. The other hosts the theme screen in a NavHost inside a Robolectric activity, finds the
 * close icon by its content description in the Compose semantics tree, runs its click action and
 * expects the back stack to show the settings destination.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.fenvetro.aurora.mobile.android.navigation.Screen
import java.time.Duration
import org.robolectric.Robolectric
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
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
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics

/** The theme setting: the stored theme shows, and a theme picked is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class ThemeSwitcherViewModelTest {

    /**
     * tearDown cancels this scope, stopping the DataStore's IO work after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The holder returns the same DataStore on every get, so every SettingsRepo built from user
     * reads and writes one file.
     */
    private val user = PreferenceDataStoreFactory.create(scope = scope) {
        Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
    }.let { store -> object : DataStoreHolder { override fun get() = flowOf(store) } }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aPickedThemeIsStoredAndShown() {
        val model = ThemeSwitcherViewModel(SettingsRepo(user), NoAnalytics)
        // An empty store is expected to give AppTheme.SYSTEM, so the predicate accepts the first
        // Data state.
        assertEquals(AppTheme.SYSTEM, awaitTheme(model) { true })

        model.actionConsumer()(ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.DARK))
        assertEquals(AppTheme.DARK, awaitTheme(model) { it == AppTheme.DARK })
        // A fresh SettingsRepo reading the store shows the pick was written, not only held in
        // view-model state.
        assertEquals(AppTheme.DARK, runBlocking { SettingsRepo(user).appTheme.get().first() })
    }

    @Test
    fun theCloseLeavesTheThemeScreen() {
        val model = ThemeSwitcherViewModel(SettingsRepo(user), NoAnalytics)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // The settings graph opens the theme screen as here: its content with no close of its own.
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
            // The controller takes the activity's lifecycle, ViewModelStore and back dispatcher
            // before it gets a graph; navigating to theme puts it above settings, so popping it
            // leaves settings current.
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            setOnBackPressedDispatcher(activity.onBackPressedDispatcher)
            graph = createGraph(startDestination = "settings") {
                composable("settings") { Text("Settings") }
                composable("theme") { Screen(model, this@apply) { ThemeSwitcherContent(it, actionConsumer = model.actionConsumer()) } }
            }
            navigate("theme")
        }
        activity.setContent { NavHost(nav, nav.graph) }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The content view's first child is the ComposeView from setContent, and its first
            // child is the Compose root whose semantics tree can be searched.
            val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            val close = root.semanticsOwner.getAllSemanticsNodes(true).first {
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("ic_cancel")
            }
            // The semantics click runs the handler a tap would; idling afterwards lets the
            // navigation pop complete before the route is read.
            close.config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals("settings", nav.currentDestination?.route)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /**
     * Polls the state every 20 ms for up to 10 s of wall time, idling the main looper each pass,
     * and returns the first theme from a State.Data whose data is a ThemeSwitcherViewModel.Data
     * and passes until; other states are skipped, and the last one goes into the error.
     */
    private fun awaitTheme(model: ThemeSwitcherViewModel, until: (AppTheme) -> Boolean): AppTheme {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val data = (model.asStateFlow().value as? State.Data<*>)?.data as? ThemeSwitcherViewModel.Data
            if (data != null && until(data.theme)) return data.theme
            Thread.sleep(20)
        }
        error("no such theme: ${model.asStateFlow().value}")
    }
}
