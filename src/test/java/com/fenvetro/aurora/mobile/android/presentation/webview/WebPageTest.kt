/*
 * Runs WebViewViewModel and webViewContent in a Robolectric activity against a StandInServer
 * session, using the menu's single internal-URL item as the page. After AcceptArguments it waits
 * until the WebView shadow reports that URL as last loaded; a ChangeUrl to another host must then
 * start an ACTION_VIEW intent for that address. Last, it clicks the toolbar's Back through the
 * Compose semantics tree and expects onBack to have run. The server, session and IO scope belong
 * to one test instance and are closed in tearDown.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import app.ui.FeatureFlags
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The menu's in-app page: the web screen loads the server's page, and a link off its host opens outside. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val session = loggedInApis(server.port)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun theMenusPageLoadsAndAnOffHostLinkOpensOutside() {
        // single fails the test unless the menu has exactly one InternalUrl item.
        val page = runBlocking { UserRepo(session.factory.userApi()).menuItems(flowOf(false)).first() }
            .filterIsInstance<MenuItem.InternalUrl>().single()
        val store = PreferenceDataStoreFactory.create(scope = scope) { Files.createTempDirectory("u").resolve("u.preferences_pb").toFile() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Animations off, as StartWalk has them: the progress turns until the page reports its load, which Robolectric's WebView never does.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // FeatureFlags and SettingsRepo share the one DataStore in a new temp directory.
        val model = WebViewViewModel(FeatureFlags(store, activity), SettingsRepo(object : DataStoreHolder { override fun get() = flowOf(store) }))
        // Set by onBack, so leaving the page can be checked with no navigation host.
        var left = false
        activity.setContent {
            val state by model.asStateFlow().collectAsState()
            webViewContent(state, model.input, model.effectsFlow, onBack = { left = true })
        }
        model.input(WebViewViewModel.Input.AcceptArguments(Uri.parse(page.url), page.name))
        // Until composition attaches a WebView the search returns null and the check reads false,
        // so await keeps polling.
        await { shadowOf(webView(activity.window.decorView) ?: return@await false).lastLoadedUrl == page.url }

        model.input(WebViewViewModel.Input.ChangeUrl(Uri.parse("https://elsewhere.invalid/x")))
        // peek leaves the intent queued, so nextStartedActivity still returns it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://elsewhere.invalid/x", opened.action to opened.dataString)
        // The toolbar's arrow leaves the page, whose own back handler only reloads it on its first page.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // The node described as Back may lack a click action itself, so its parents are walked up
        // to the first one with OnClick, whose action is run.
        root.semanticsOwner.getAllSemanticsNodes(true).first { "Back" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }.config[SemanticsActions.OnClick].action!!()
        assertTrue(left)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Depth-first search of the view tree for the first WebView, giving null if none is attached.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /**
     * Polls check, idling 20 ms of looper time and sleeping 10 ms between tries; the standard
     * check throws IllegalStateException once 20 s of wall time pass.
     */
    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
