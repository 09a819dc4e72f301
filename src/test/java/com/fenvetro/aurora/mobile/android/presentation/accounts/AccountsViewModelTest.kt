/*
 * Drives the account selector's view model over a StandInServer and a logged-in session, with the
 * chosen account kept in a temp-file preference store. The first test picks the second account,
 * then checks that the choice reaches the current-account interactor and that the selector closes.
 * It then opens that account's details and reads its balance through CashBalancesViewModel. The
 * second test swaps in an accounts API whose first call fails, waits for Error, retries, and sees
 * both accounts. Events are collected in the model's own scope, and the waits poll the main
 * looper.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import app.ui.loggedInApis
import android.os.Looper
import app.ui.AccountsApi
import app.ui.ApiCall
import app.ui.ErrorMapper
import app.ui.RequestHandler
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.NoReports
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.common.data.accounts.CurrentAccountRepoImpl
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The account selector: the user's accounts with the current one marked; the account picked becomes the current one, and its details show its balances; a failed accounts feed shows the error until retried. */
@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {

    /**
     * A new server and session per test instance, both closed in tearDown after the scope.
     */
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
    fun switchesTheCurrentAccount() {
        val apis = session.factory
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val chosen = CurrentAccountRepoImpl(user)
        val repo = AccountsRepo(scope, user, apis.accountsApi())
        // chosen fills two of the interactor's parameters, and the repo supplies the accounts.
        val current = CurrentAccountInteractor(NoReports, chosen, repo, chosen)
        val model = AccountsViewModel(repo, current, NoAnalytics)
        model.errorI18n = ErrorMapper(RuntimeEnvironment.getApplication())
        model.reporter = NoReports
        val events = mutableListOf<Any?>()
        model.launchInScope { model.eventsFlow.collect { events += it } }

        val data = awaitData<AccountsViewModel.Data>(model) { it.items.size == 2 }
        // The accounts come in the order the server sends them.
        assertEquals(listOf(5001, 5002), data.items.map { it.accountId })
        // With no account chosen yet, the first account is marked as current.
        assertEquals(0, data.selectedIndex)

        model.onEvent(AccountsViewModel.Input.SelectAccount(data.items[1]))
        awaitData<AccountsViewModel.Data>(model) { it.selectedIndex == 1 }
        // Waits up to 10 s on the interactor's account flow, so the choice must reach the stored
        // current account, not just the view model's index.
        assertEquals(5002, runBlocking { withTimeout(10_000) { current.account.first { it.accountId == 5002 } }.accountId })
        awaitIdle { events.isNotEmpty() }
        // Choosing an account emits exactly one event, Close.
        assertEquals(listOf(AccountsViewModel.AccountsEvent.Close), events)

        // The account's details: its cash balances.
        model.onEvent(AccountsViewModel.Input.OpenAccount(data.items[1]))
        // Opening the account adds a second event, the navigation to its details.
        awaitIdle { events.size == 2 }
        // The route is passed on as the account id that CashBalancesViewModel selects.
        val accountId = (events[1] as AccountsViewModel.AccountsEvent.Navigate).route
        val balances = CashBalancesViewModel(repo)
        balances.onEvent(CashBalancesViewModel.CashBalancesEvent.Select(accountId))
        val account = awaitData<CashBalancesViewModel.Data>(balances) { true }.account
        assertEquals("D-5002", account.accountCode)
        // Only the integer part is compared, so "2500.00" gives "2500" whatever the decimal's
        // scale; a value with no '.' is compared whole.
        assertEquals("2500", account.accountMetrics.single { it.key == AccountMetricKey.BALANCE }.value.toString().substringBefore('.'))
    }

    @Test
    fun aFailedFeedShowsTheErrorUntilRetried() {
        var failed = false
        // Every call after the failing one goes to the server's real accounts feed.
        val api = object : AccountsApi {
            // The first subscription of the feed fails; the retry subscribes the server's feed.
            override fun accounts() = if (failed) session.factory.accountsApi().accounts() else object : ApiCall<AccountsRequestTO, AccountsResponseTO> {
                lateinit var answer: RequestHandler.Callback
                override fun setCallback(callback: RequestHandler.Callback) { answer = callback }
                // The error arrives through the callback set on the call, the same path a failed
                // request takes.
                override fun send(request: Any?) { failed = true; answer.onError(java.io.IOException("feed down")) }
            }
        }
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val chosen = CurrentAccountRepoImpl(user)
        val repo = AccountsRepo(scope, user, api)
        val model = AccountsViewModel(repo, CurrentAccountInteractor(NoReports, chosen, repo, chosen), NoAnalytics)
        model.errorI18n = ErrorMapper(RuntimeEnvironment.getApplication())
        model.reporter = NoReports

        // The first accounts() call fails, so the model reaches Error without any data.
        awaitIdle { model.asStateFlow().value is ScreenViewModel.State.Error }
        // Retry calls accounts() again, now with failed set, and gets the server's feed.
        model.onEvent(AccountsViewModel.Input.Retry)
        assertEquals(listOf(5001, 5002), awaitData<AccountsViewModel.Data>(model) { it.items.size == 2 }.items.map { it.accountId })
    }
}
