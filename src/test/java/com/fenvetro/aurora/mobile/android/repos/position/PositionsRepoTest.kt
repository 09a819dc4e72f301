package com.fenvetro.aurora.mobile.android.repos.position

import app.ui.loopbackSpecs
import app.ui.standInDataFile
import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The portfolio's positions through PositionsRepo, against the stand-in server. */
class PositionsRepoTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel
    private lateinit var apis: ApiFactory
    private lateinit var repo: PositionsRepo

    @Before
    fun setUp() {
        val data = standInDataFile()
        server = StandInServer(data.toPath(), 0, 0)
        PortfolioDesk.install(server, data.toPath().resolveSibling("portfolio.txt"))
        val port = server.port
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(loopbackSpecs(port))
        apis = ApiFactory(Api(channel))
        repo = PositionsRepo(apis.positionsApi())
        channel.start()
        runBlocking {
            withTimeout(10_000) {
                val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
                authEvent.wrap(apis.authApi().login()).callResult(LoginRequestTO(CredentialsTO("demo", "demo-pass"), AccountKeyTO(0, "")))
            }
        }
    }

    @After
    fun tearDown() {
        channel.stop()
        server.close()
    }

    @Test
    fun listsThePositionsAndTheirNetPerInstrument() = runBlocking {
        withTimeout(10_000) {
            assertEquals(setOf("P-1", "P-2", "P-3"), repo.positions().first().map { it.code }.toSet())

            val net = repo.aggregatedPositions().first()
            assertEquals(listOf("EUR/USD", "XAU/USD"), net.map { it.symbol })
            assertEquals(BigDecimal("5000"), (net[0].size as DecimalNumber).value.stripTrailingZeros().setScale(0))
        }
    }

    @Test
    fun closingAPositionRemovesItAndMovesItsProfitIntoTheBalance() = runBlocking {
        withTimeout(10_000) {
            val gold = repo.positions().first().single { it.code == "P-3" }
            repo.closePosition(gold)

            assertEquals(setOf("P-1", "P-2"), repo.positions().first().map { it.code }.toSet())
            // Bought 2 at 2340.00, closed at the bid of 2350.00.
            assertEquals(BigDecimal("10020"), balance(5001L))
        }
    }

    @Test
    fun closeAllEmptiesTheAccountsPositions() = runBlocking {
        withTimeout(10_000) {
            repo.closeAllPositions(AccountKey(5001, "D-5001"))

            assertEquals(emptyList<String>(), repo.positions().first().map { it.code })
        }
    }

    private suspend fun balance(accountId: Long): BigDecimal {
        val account = apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first().accounts.single { it.key.id == accountId }
        return Decimal.toBigDecimal(account.metrics.single { it.key == "BALANCE" }.value).stripTrailingZeros().setScale(0)
    }

}
