package com.fenvetro.aurora.mobile.android.interactors.history

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.DataStoreHolder
import app.ui.ReportSink
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import app.ui.loopbackSpecs
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.common.data.accounts.CurrentAccountRepoImpl
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import java.nio.file.Files
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The trade and order history of the current account over chosen days, from the stand-in server's journal. */
class HistoryInteractorTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val channel = TransportChannel(TransportChannelConfig())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        channel.stop()
        server.close()
    }

    @Test
    fun aPositionClosedTodayIsTodaysTradeAndAnEarlierRangeIsEmpty() = runBlocking {
        PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
        channel.setConnectionSpecProvider(loopbackSpecs(server.port))
        val apis = ApiFactory(Api(channel))
        channel.start()
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val accounts = CurrentAccountRepoImpl(user)
        val current = CurrentAccountInteractor(NoReports, accounts, AccountsRepo(scope, user, apis.accountsApi()), accounts)
        val history = HistoryInteractor(HistoryRepo(apis.historyApi()), current)
        val today = LocalDate.now()
        withTimeout(10_000) {
            channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first().wrap(apis.authApi().login())
                .callResult(LoginRequestTO(CredentialsTO("demo", "demo-pass"), AccountKeyTO(0, "")))
            val positions = PositionsRepo(apis.positionsApi())
            positions.closePosition(positions.positions().first().single { it.code == "P-1" })

            val trades = history.trades(flowOf(HistoryPeriod(today, today)))
                .first { list -> list.any { it.positionEffect == PositionEffectData.CLOSING } }
            assertEquals("EUR/USD", trades.first().symbol)
            assertEquals(PositionEffectData.CLOSING, trades.first().positionEffect)
            assertEquals(setOf(5001), trades.map { it.accountId }.toSet())
            val orders = history.orders(flowOf(HistoryPeriod(today, today))).first { it.isNotEmpty() }
            assertEquals(listOf("EUR/USD"), orders.filter { it.status == OrderHistoryData.Status.POSITION_CLOSED }.map { it.instrument.symbol })

            val earlier = HistoryPeriod(today.minusDays(30), today.minusDays(1))
            assertEquals(emptyList<Any>(), history.trades(flowOf(earlier)).first())
            assertEquals(emptyList<Any>(), history.orders(flowOf(earlier)).first())
        }
    }

    private object NoReports : ReportSink {
        override fun report(e: Throwable, attributes: Map<String, String>) = Unit
        override fun setKeyValue(key: String, value: String) = Unit
    }
}
