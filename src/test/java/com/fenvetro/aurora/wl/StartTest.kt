/*
 * Drives the whole app through Walker, one text command per step. Each check waits up to
 * awaitShown's 30-second default for all of its texts, and awaitShown returns false instead of
 * throwing, hence assertTrue around it. Walker.use closes the walker at the end whether the test
 * passes or fails: it ends the screens, the server and Koin.
 */
package com.fenvetro.aurora.wl

import app.ui.AppComponent
import app.ui.FeatureFlags
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start, as the manifest declares it: the splash leads through the sign-up offer to the login form, where a wrong
 * password shows the server's error and the right one reaches the main screen, where a watchlist row opens its symbol,
 * whose Buy places a market order that fills into a position, and settings' theme keeps the screen, and their log out returns to the form, as the profile's deletion does, with nothing uncaught (its Cancel only closes the question).
 * One test, as the app starts once a process: a second App in the same process would find the first one's Koin and
 * statics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {
    @Test
    fun onlyTheRightPasswordLeadsFromTheLoginFormToTheMainScreen() = Walker().use { walker ->
        // A new user is offered sign-up first; the form is one tap away.
        assertTrue(walker.awaitShown("Sign up", "Already have an account?"))
        walker.step("tap Already have an account?")
        assertTrue(walker.awaitShown("Username", "Password", "Log in"))
        // type finds the field by the text it shows, here the label Username.
        walker.step("type Username=demo")
        walker.step("type Password=wrong")
        walker.step("tap Log in")
        assertTrue(walker.awaitShown("Invalid user name or password"))
        // The error stands in the password field's label now: the field is found by its tag.
        walker.step("type auth_password=demo-pass")
        walker.step("tap Log in")
        // A first login offers a passcode first.
        assertTrue(walker.awaitShown("Create a passcode", "Skip"))
        walker.step("tap Skip")
        assertTrue(walker.awaitShown("Watchlist", "Portfolio", "Search", "Menu", "Popular", "EUR/USD"))
        // A row opens its symbol (symbol/…): the TradingView screen with the live bid and ask, as login set the flag.
        walker.step("tap EUR/USD")
        // awaitShown compares whole strings, so these prices must match exactly as the screen
        // formats the server's quotes.
        assertTrue(walker.awaitShown("EUR/USD", "Sell", "1.085", "Buy", "1.08502"))
        // Its Buy opens the order form; a market buy fills at the ask into a position, as the server's notice says.
        walker.step("tap Buy")
        assertTrue(walker.awaitShown("Market", "Submit"))
        walker.step("type Quantity=1000")
        walker.step("tap Submit")
        assertTrue(walker.awaitShown("Order filled"))
        // Read once, without waiting: by the time Order filled shows, the notice must already hold
        // both the order line and Position in a single string.
        assertTrue(walker.screen().any { "Buy 1,000 EUR/USD 1.08502 Market" in it && "Position" in it })
        walker.step("back")
        assertTrue(walker.awaitShown("Euro vs US Dollar"))
        // Without charts it opens the older trading screen, with the symbol's widgets.
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent.AppComponentImpl
        // The flag is turned off through the app's own component before the next tap, so the same
        // row now opens the other screen.
        runBlocking { (component.featureFlagsProvider.get() as FeatureFlags).chartsEnabled.set(false) }
        walker.step("tap EUR/USD")
        assertTrue(walker.awaitShown("EUR/USD", "Trade", "5 minutes", "Net & P/L", "Instrument details"))
        // Settings' log out returns to the login form.
        walker.step("back")
        walker.step("tap Menu")
        assertTrue(walker.awaitShown("Settings"))
        walker.step("tap Settings")
        assertTrue(walker.awaitShown("Log out"))
        // A theme chosen recreates the activity, which comes back on the theme screen: the main screen's stack is kept.
        walker.step("tap System theme")
        walker.step("tap Dark theme")
        assertTrue(walker.awaitShown("Follow the device setting", "Light theme"))
        // Reselects System theme after trying Dark.
        walker.step("tap System theme")
        walker.step("back")
        assertTrue(walker.awaitShown("Log out"))
        walker.step("tap Log out")
        assertTrue(walker.awaitShown("Username", "Password", "Log in"))
        // Logged in again, its profile deletion, confirmed, logs out too.
        walker.step("type Username=demo")
        walker.step("type Password=demo-pass")
        walker.step("tap Log in")
        assertTrue(walker.awaitShown("Create a passcode", "Skip"))
        walker.step("tap Skip")
        assertTrue(walker.awaitShown("Menu"))
        walker.step("tap Menu")
        assertTrue(walker.awaitShown("Settings"))
        walker.step("tap Settings")
        assertTrue(walker.awaitShown("Profile deletion"))
        walker.step("tap Profile deletion")
        assertTrue(walker.awaitShown("Delete"))
        // Its Cancel only closes the question.
        walker.step("tap Cancel")
        // Checked once after the step's idle: the question must be gone and no confirmation must
        // have been sent.
        assertTrue(walker.screen().let { "Log out" in it && "Delete" !in it && "Your request to delete the profile has been received." !in it })
        walker.step("tap Profile deletion")
        assertTrue(walker.awaitShown("Delete"))
        // Nothing goes uncaught on the way, as the server ends the session's feeds: on a device that ends the app.
        val uncaught = CopyOnWriteArrayList<Throwable>()
        // The previous handler is kept so it can be restored. The list is copy-on-write because
        // the handler may be called on any thread.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            walker.step("tap Delete")
            assertTrue(walker.awaitShown("Username", "Password", "Log in"))
            // Idles for a second more after the form shows, so that failures raised late by the
            // ended feeds are collected too.
            walker.idle(1_000)
        } finally {
            // Restored in finally, so a failed assertion does not leave the collecting handler
            // installed for the process.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing with an empty list makes a failure print the uncaught throwables.
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
