/*
 * Builds CurrentAccountInteractor by hand from a user preferences DataStore in a fresh temporary
 * directory and the accounts API of a session on a StandInServer. Before any choice is made, the
 * margin account 5001 in USD is current. After selectAccount(5002) the stream moves to the cash
 * account, its balance reads 2500, and accountId follows. The same CurrentAccountRepoImpl instance
 * fills two of the interactor's parameters.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.loggedInApis
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import app.ui.ReportSink
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.common.data.accounts.CurrentAccountRepoImpl
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.math.BigDecimal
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
import standin.server.StandInServer

/** The current account over the stand-in server's accounts feed, chosen and kept in the user's preferences. */
class CurrentAccountInteractorTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val session = loggedInApis(server.port)
    /**
     * Plain JUnit with no runner. DataStore and the accounts feed work on this IO scope, which
     * tearDown cancels first.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun theFirstAccountIsCurrentUntilAnotherIsChosen() = runBlocking {
        val apis = session.factory
        // A new temporary directory on every run, so no earlier choice sits in the file and the
        // first account starts as current.
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        // The holder always emits the single store made above.
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val repo = CurrentAccountRepoImpl(user)
        val interactor = CurrentAccountInteractor(NoReports, repo, AccountsRepo(scope, user, apis.accountsApi()), repo)
        withTimeout(10_000) {

            val margin = interactor.account.first()
            assertEquals(5001, margin.accountId)
            assertEquals(CashType.MARGIN, margin.cashType)
            assertEquals("USD", margin.displayCurrency.currencyCode)

            interactor.selectAccount(5002)
            // first with a predicate skips emissions still showing 5001 until the switch reaches
            // the stream.
            val cash = interactor.account.first { it.accountId == 5002 }
            assertEquals(CashType.CASH, cash.cashType)
            // single throws unless exactly one BALANCE metric exists. stripTrailingZeros then
            // setScale(0) turns, for example, 2500.00 into 2500, so the equality no longer depends
            // on scale.
            assertEquals(BigDecimal("2500"), (cash.accountMetrics.single { it.key == AccountMetricKey.BALANCE }.value as DecimalNumber).value.stripTrailingZeros().setScale(0))
            assertEquals(5002, interactor.accountId.first())
        }
    }

    /**
     * Drops every report and key-value, so errors sent to the sink never reach the test.
     */
    private object NoReports : ReportSink {
        override fun report(e: Throwable, attributes: Map<String, String>) = Unit
        override fun setKeyValue(key: String, value: String) = Unit
    }
}
