/*
 * Builds the account toolbar's view model over a PortfolioServer, with the current account from
 * the server's feed. The first test waits for equity data, works out the label the widget should
 * draw and draws it. It then finds that label in Compose's semantics tree, taps the node holding
 * it, and reads the effect the tap emits. The second test deletes the user's profile on the server
 * and waits for the view model to reach its Error state. The main looper is run by hand
 * throughout.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui.ErrorMapper
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.NoReports
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account toolbar shows the current account's equity from the stand-in server; a tap asks for the account selector; a session the server ended shows as its error. */
@RunWith(RobolectricTestRunner::class)
class AccountToolbarWidgetTest {

    /**
     * A new server per test instance, closed in tearDown after the scope is cancelled.
     */
    private val server = PortfolioServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun showsTheCurrentAccountsEquityAndOpensTheSelectorOnTap() {
        val model = AccountToolbarViewModel(server.currentAccount(), NoAnalytics, AccountsRepo(scope, server.userPreferences(), server.apis.accountsApi()))
        model.reporter = NoReports
        val events = mutableListOf<Any?>()
        // Collection starts before the tap so the effect is kept.
        model.launchInScope { model.eventsFlow.collect { events += it } }
        // Any data will do, but the cast fails if the metric shown is not equity.
        val metric = awaitData<AccountToolbarViewModel.Data>(model) { true }.metric as AccountToolbarViewModel.Data.Metric.Equity
        // The label the widget should draw: the value's display string, a space, then the currency
        // code.
        val shown = "${metric.value.toDisplayString()} ${metric.currencyCode}"

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AccountToolbarWidget(viewModel = model) }
        // The content view's first child is the ComposeView that setContent added, and its first
        // child is Compose's root.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun node(): SemanticsNode? = root.semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == shown } == true }
        // At most 500 rounds for the label to be drawn, each advancing the looper 20 ms and
        // sleeping 10 ms.
        var left = 500
        while (node() == null && left-- > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // The unmerged tree is searched here, where the click action sits on one node and the
        // label on its child; first throws if no such node exists.
        val clickable = root.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == shown } == true } }
        // The OnClick action is called as a tap would call it.
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        left = 500
        while (events.isEmpty() && left-- > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // The tap emits exactly one effect, Default.
        assertEquals(listOf(AccountToolbarViewModel.Effect.Default), events)
        // The tap's ripple runs its frames out here: a frame left queued when the test ends would leave Compose's
        // main-thread dispatcher waiting for it in the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theSessionEndedByTheProfilesDeletionShowsAsItsError() {
        val model = AccountToolbarViewModel(server.currentAccount(), NoAnalytics, AccountsRepo(scope, server.userPreferences(), server.apis.accountsApi()))
        model.errorI18n = ErrorMapper(RuntimeEnvironment.getApplication())
        // Data comes first, so the error comes from the live feed failing rather than from the
        // first load.
        awaitData<AccountToolbarViewModel.Data>(model) { true }
        // The server ends the deleted user's session: the accounts feed fails ("Log in first").
        runBlocking { UserRepo(server.apis.userApi()).deleteProfile() }
        awaitIdle { model.asStateFlow().value is ScreenViewModel.State.Error }
    }
}
