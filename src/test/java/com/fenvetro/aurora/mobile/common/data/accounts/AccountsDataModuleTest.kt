/*
 * Builds Koin containers from the generated accounts modules plus an extra module that binds the
 * API to a PortfolioServer. Each test then checks what the resolved repositories or the
 * AccountsFeature store produce. The server is a field, so every test instance gets its own
 * server, which tearDown closes. The first test drives the repositories directly with coroutines.
 * The second drives an MVIKotlin store whose work lands on the Robolectric main looper, so it must
 * advance that looper to see any state change.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountMetricsRepo
import app.ui.AccountsApi
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.ui.AccountsAnalytics
import app.ui.AccountsRepository
import app.ui.AnalyticsSink
import app.ui.PrimaryButton
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.ui.MapperRegistry
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.ksp.generated.accountsModule
import org.robolectric.Shadows.shadowOf
import org.koin.ksp.generated.accountsDataModule
import org.robolectric.RobolectricTestRunner

/** The home account card's accounts and metrics come from the accounts feed through the Koin accounts data module. */
@RunWith(RobolectricTestRunner::class)
class AccountsDataModuleTest {

    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun listsTheAccountsAndTheMetricsInTheAccountCurrency() {
        val koin = koinApplication {
            // The extra module binds AccountsApi to this server. It also builds one MapperRegistry
            // from every TypeConverter the container holds, collected with getAll.
            modules(accountsDataModule, module {
                single<AccountsApi> { server.apis.accountsApi() }
                single { MapperRegistry(getAll<TypeConverter>()) }
            })
        }.koin

        runBlocking {
            withTimeout(10_000) {
                // The filter skips empty emissions, so the test waits for a real list of accounts
                // and uses the first account in it.
                val account = koin.get<AccountsRepository>().observeAccounts().first { it.isNotEmpty() }.first()
                val metrics = koin.get<AccountMetricsRepo>().getAccountMetrics(account.id, flowOf(null)).first()

                assertEquals(5001L, account.id)
                assertEquals(
                    listOf(AccountMetric.Type.Balance, AccountMetric.Type.Equity, AccountMetric.Type.OpenPL,
                        AccountMetric.Type.UsedMargin, AccountMetric.Type.MarginLevel, AccountMetric.Type.BuyingPower),
                    metrics.map { it.type },
                )
                // Every metric must carry the account's own currency. Collapsing to a set turns
                // six USD entries into setOf(USD), which must equal the set holding just the
                // account currency.
                assertEquals(setOf(account.currency), metrics.map { it.currency }.toSet())
                assertEquals(AccountMetric.DisplayType.Colored, metrics.single { it.type == AccountMetric.Type.OpenPL }.displayType)
            }
        }
    }

    @Test
    fun theAccountCardsStoreShowsTheCurrentAccountInTheChosenDisplayCurrency() {
        val koin = koinApplication {
            // The store needs more bindings than the data module alone: the io dispatcher, user
            // and accounts preferences, a store factory and analytics. Each named binding carries
            // the qualifier given here.
            modules(accountsDataModule, accountsCommonModule(), accountsModule, module {
                single<AccountsApi> { server.apis.accountsApi() }
                single { MapperRegistry(getAll<TypeConverter>()) }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                single(named("user")) { server.userPreferences() }
                single<DataStore<Preferences>>(named("accounts_preferences")) {
                    // The preferences file lives in a fresh temporary directory, so no earlier
                    // run's saved display currency can reach this test.
                    PreferenceDataStoreFactory.create { Files.createTempDirectory("accounts").resolve("a.preferences_pb").toFile() }
                }
                single<StoreFactory> { DefaultStoreFactory() }
                single<AnalyticsSink> { NoAnalytics }
                single<AccountsAnalytics> { object : AccountsAnalytics { override fun invoke(isAuthorized: Boolean) = flowOf(emptyList<PrimaryButton>()) } }
            })
        }.koin
        val store = koin.get<AccountsFeature> { parametersOf(false) }
        store.init()
        // Polls up to 500 times, each round sleeping 10 ms and advancing the main looper by 10 ms,
        // so roughly five seconds at most. any stops at the first round where the current account
        // is 5001 with its main metric in the given currency.
        fun shows(currency: String) = (1..500).any {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            store.state.currentAccount?.let { it.accountId == 5001L && it.mainMetric.currency.code == currency } == true
        }
        // The margin account 5001 headlines its equity, in its own currency until another is chosen.
        assertTrue(shows("USD"))
        assertEquals(AccountMetric.Type.Equity, store.state.currentAccount!!.mainMetric.type)
        // Sending SetDisplayCurrency and then polling again checks that the same account's
        // headline moves to EUR.
        store.accept(AccountsFeature.Action.SetDisplayCurrency("EUR"))
        assertTrue(shows("EUR"))
        store.dispose()
    }
}
