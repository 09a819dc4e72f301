package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountMetricsRepo
import app.ui.AccountsApi
import app.ui.AccountsPreferences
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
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
            modules(accountsDataModule, module {
                single<AccountsApi> { server.apis.accountsApi() }
                single { MapperRegistry(getAll<TypeConverter>()) }
            })
        }.koin

        runBlocking {
            withTimeout(10_000) {
                val account = koin.get<AccountsPreferences>()().first { it.isNotEmpty() }.first()
                val metrics = koin.get<AccountMetricsRepo>().getAccountMetrics(account.id, flowOf(null)).first()

                assertEquals(5001L, account.id)
                assertEquals(
                    listOf(AccountMetric.Type.Balance, AccountMetric.Type.Equity, AccountMetric.Type.OpenPL),
                    metrics.map { it.type },
                )
                assertEquals(setOf(account.currency), metrics.map { it.currency }.toSet())
                assertEquals(AccountMetric.DisplayType.Colored, metrics.single { it.type == AccountMetric.Type.OpenPL }.displayType)
            }
        }
    }
}
