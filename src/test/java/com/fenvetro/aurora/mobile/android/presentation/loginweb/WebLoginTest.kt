/*
 * Runs the app under Robolectric with the web login flag on. It waits for the splash's WebView to
 * be asked for the login page, posts that page's form itself, and hands the 302 redirect to the
 * view's client. The token in that redirect must then lead past the passcode prompt to the main
 * screen.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.AppComponent
import app.ui.FeatureFlags
import com.fenvetro.aurora.wl.App
import com.fenvetro.aurora.wl.Walker
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web login, with its flag on: the splash opens the server's login page in the app, the page's form redirects
 * to auth_success with a token, and the app logs in with it and reaches the main screen. Robolectric's web view
 * loads no page, so the test posts the form as the page would and hands the redirect to the screen's web view client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebLoginTest {
    @Test
    fun theServersLoginPageRedirectsWithATokenThatLogsIn() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent.AppComponentImpl
        // The flag is set before the Walker is created, ahead of any screen it shows. set is a
        // suspend call, hence runBlocking.
        runBlocking { (component.featureFlagsProvider.get() as FeatureFlags).webviewLoginEnabled.set(true) }
        Walker().use { walker ->
            assertTrue(walker.awaitShown("Already have an account?"))
            walker.step("tap Already have an account?")
            var web: WebView? = null
            // Polls every 100 ms for up to 20 s. The WebView and its first load appear some frames
            // after the tap, so both must be there before the loop ends.
            val end = System.currentTimeMillis() + 20_000
            while (web == null || shadowOf(web).lastLoadedUrl == null) {
                check(System.currentTimeMillis() < end) { "no web login page on ${walker.screen()}" }
                walker.idle(100)
                web = webView(walker.activity.window.decorView)
            }
            val page = shadowOf(web).lastLoadedUrl
            val post = (URL(page).openConnection() as HttpURLConnection).apply {
                // Not following redirects keeps the 302 and its Location header readable, and that
                // header carries the token.
                instanceFollowRedirects = false
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write("username=demo&password=demo-pass".toByteArray()) }
            }
            val redirect = post.getHeaderField("Location")
            assertTrue(redirect, post.responseCode == 302 && "/auth_success?token=" in redirect)
            // doUpdateVisitedHistory is the client callback the test uses to report the redirect
            // URL as visited, since no page runs in the view.
            shadowOf(web).webViewClient.doUpdateVisitedHistory(web, redirect, false)
            assertTrue(walker.awaitShown("Create a passcode", "Skip"))
            walker.step("tap Skip")
            assertTrue(walker.awaitShown("Watchlist", "Portfolio", "EUR/USD"))
        }
    }

    /**
     * Searches depth first and returns the first WebView in child order, or null when the tree has
     * none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
