/*
 * Exercises OrderEntryRepo directly. enter starts an entry with a fixed list of inputs, collects
 * the form stream so the combine step runs, and returns the first result after Loading. Tests then
 * read the server's orders, positions and cash account metrics through the same API factory to see
 * what the issue did. Others read the first emitted OrderEntryData to check figures such as
 * available funds, the total's currency and a modified order's expiry. Each test runs under a
 * ten-second timeout inside runBlocking.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry

import app.ui.AccountMapper
import app.ui.ApiFactory
import app.ui.ResultState
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryConfig
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Placing and modifying orders through the order entry, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrderEntryRepoTest {

    /**
     * Rebuilt before each test, so every test starts from a fresh server and repo.
     */
    private lateinit var portfolio: PortfolioServer
    private lateinit var apis: ApiFactory
    private lateinit var repo: OrderEntryRepo

    @Before
    fun setUp() {
        portfolio = PortfolioServer()
        apis = portfolio.apis
        repo = OrderEntryRepo(apis.ordersApi(), apis.accountsApi(), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = portfolio.close()

    /** Starts an entry with the given inputs and returns the issuing's last result. */
    private suspend fun CoroutineScope.enter(config: OrderEntryConfig, vararg steps: OrderEntryInputs): ResultState {
        // Refresh comes first so the form has an input even when no steps are given; the repo
        // applies every step to its Entry even if combine only sees the last one.
        val (data, results) = repo.start(config, flowOf(OrderEntryInputs.Refresh(), *steps))
        // Issuing happens inside the form stream, so it must be collected or no result ever
        // arrives.
        val form = launch { data.collect {} }
        // Skips Loading and takes the Success or Failure that follows.
        val result = results.first { it !is ResultState.Loading }
        // Stops the form stream once the result is known, so the next enter starts cleanly.
        form.cancel()
        return result
    }

    /**
     * A limit sell spends 500 in the base currency at 1.09500, with GTD expiry at the given time.
     */
    private suspend fun CoroutineScope.placeGoodTillDateSell(until: LocalDateTime) = enter(
        OrderEntryConfig.Create("EUR/USD", true, OrderData.Type.LIMIT),
        OrderEntryInputs.ChangeOrderPrice(DecimalNumber("1.09500")),
        OrderEntryInputs.ChangeSpend(DecimalNumber("500")),
        OrderEntryInputs.ChangeExpiration(OrderData.Expiration.GTD, until),
        OrderEntryInputs.IssueOrder()
    )

    private suspend fun orders() = apis.ordersApi().orders().join(null).first().orders

    /** The cash account D-5002's figure, as the app reads its metrics. */
    private suspend fun cash(key: AccountMetricKey) = apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first().accounts
        .map(AccountMapper::toAccountData).single { it.accountCode == "D-5002" }.accountMetrics.single { it.key == key }.value.plain()

    /**
     * Strips trailing zeros so figures compare as plain text; a NaN figure fails the cast.
     */
    private fun ClientDecimal.plain() = (this as DecimalNumber).value.stripTrailingZeros().toPlainString()

    @Test
    fun aCashMarketBuyAddsWhatItReceivesToTheCashAccountAndOpensNoPosition() = runBlocking {
        withTimeout(10_000) {
            val result = enter(
                OrderEntryConfig.Create("EUR/USD", false, OrderData.Type.MARKET),
                OrderEntryInputs.ChangeReceive(DecimalNumber("1000")),
                OrderEntryInputs.IssueOrder()
            )

            assertTrue(result is ResultState.Success)
            // No position whose code starts with P-N appears, so the buy only moves cash.
            assertTrue(apis.positionsApi().positions().join(null).first().positions.none { it.code.startsWith("P-N") })
            // The EUR account held 2,500 EUR.
            assertEquals("3500", cash(AccountMetricKey.BALANCE))
        }
    }

    @Test
    fun aCashSellShowsTheCashAccountsBuyingPowerInTheCurrencyItSpends() = runBlocking {
        withTimeout(10_000) {
            // first takes the form stream from the pair, then its first emission.
            val sell = repo.start(OrderEntryConfig.Create("EUR/USD", true, OrderData.Type.MARKET), flowOf(OrderEntryInputs.Refresh())).first.first()
            // The EUR cash account holds no USD, the currency a sell receives.
            assertEquals(cash(AccountMetricKey.BUYING_POWER), sell.spendAvailableFunds.plain())
            // The sell's receive side is not in the account's currency, so available gives zero.
            assertEquals("0", sell.receiveAvailableFunds.plain())
        }
    }

    @Test
    fun aCashBuyOfASpendReceivesAnAmountAtTheInstrumentsPrecision() = runBlocking {
        withTimeout(10_000) {
            val buy = OrderEntryConfig.Create("EUR/USD", false, OrderData.Type.MARKET)
            val form = repo.start(buy, flowOf(OrderEntryInputs.Refresh())).first.first()
            // The total is in the currency a buy spends; the form's header offers a market order the expirations too.
            assertEquals("USD", form.metricsCurrency.currencyCode)
            assertEquals(listOf(OrderData.Expiration.GTC, OrderData.Expiration.DAY, OrderData.Expiration.GTD), form.availableExpirations)
            val result = enter(
                buy,
                OrderEntryInputs.ChangeSpend(DecimalNumber("50")),
                OrderEntryInputs.IssueOrder()
            )

            assertTrue(result is ResultState.Success)
            // 50 USD at the ask 1.08502 buys 46.082099869... EUR: sent at EUR/USD's 5 digits.
            assertEquals("2546.0821", cash(AccountMetricKey.BALANCE))
        }
    }

    @Test
    fun aLimitOrderWithoutAnAmountIsRefusedAndWithOneRestsWithItsExpiration() = runBlocking {
        withTimeout(10_000) {
            val before = orders().size
            val config = OrderEntryConfig.Create("EUR/USD", true, OrderData.Type.LIMIT)
            // A spend of zero raises the amount error, so the order is refused before submitting.
            val refused = enter(
                config,
                OrderEntryInputs.ChangeOrderPrice(DecimalNumber("1.09500")),
                OrderEntryInputs.ChangeSpend(DecimalNumber("0")),
                OrderEntryInputs.IssueOrder()
            )

            // The first validation error's text becomes the Failure's message.
            assertEquals("Enter an amount", (refused as ResultState.Failure).throwable?.message)
            // The refusal left the server's order count unchanged.
            assertEquals(before, orders().size)

            val placed = enter(
                config,
                OrderEntryInputs.ChangeOrderPrice(DecimalNumber("1.09500")),
                OrderEntryInputs.ChangeSpend(DecimalNumber("500")),
                OrderEntryInputs.ChangeExpiration(OrderData.Expiration.DAY, null),
                OrderEntryInputs.IssueOrder()
            )

            assertTrue(placed is ResultState.Success)
            // Exactly one new order, with an id starting O-N, must exist.
            val order = orders().single { it.orderId.startsWith("O-N") }
            assertEquals(OrderExpirationEnum.DAY, order.expirationEnum)
            // A sell's size is sent signed below zero.
            assertEquals(BigDecimal("-500"), Decimal.toBigDecimal(order.quantity).stripTrailingZeros().setScale(0))
        }
    }

    @Test
    fun modifyingAWorkingOrderChangesItsPrice() = runBlocking {
        withTimeout(10_000) {
            // The modify config is built from the server's O-2 as OrdersRepo reads it.
            val order = OrdersRepo(apis.ordersApi()).order("O-2").first()
            val result = enter(
                OrderEntryConfig.Modify(order),
                OrderEntryInputs.ChangeOrderPrice(DecimalNumber("1.07900")),
                OrderEntryInputs.IssueOrder()
            )

            assertTrue(result is ResultState.Success)
            val modified = orders().single { it.orderId == "O-2" }
            assertEquals(BigDecimal("1.07900"), Decimal.toBigDecimal(modified.price).setScale(5))
            // The size is unchanged: the Entry takes it from the order and sends it back with the
            // new price.
            assertEquals(BigDecimal("10000"), Decimal.toBigDecimal(modified.quantity).stripTrailingZeros().setScale(0))
        }
    }

    @Test
    fun aGoodTillDateLimitOrderRestsUntilThePickedTime() = runBlocking {
        withTimeout(10_000) {
            val until = LocalDateTime.of(2027, 1, 15, 18, 0)
            val placed = placeGoodTillDateSell(until)

            assertTrue(placed is ResultState.Success)
            // Read back through OrdersRepo so the expiry arrives mapped to OrderData values.
            val order = OrdersRepo(apis.ordersApi()).order(orders().single { it.orderId.startsWith("O-N") }.orderId).first()
            assertEquals(OrderData.Expiration.GTD, order.expiration)
            assertEquals(until, order.expirationTime)
        }
    }

    @Test
    fun modifyingAGoodTillDateOrdersPriceKeepsItsExpiryTime() = runBlocking {
        // A user east of UTC: the form's times are local ones.
        val zone = TimeZone.getDefault()
        // Restored in the finally block so later tests keep their default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            withTimeout(10_000) {
                val until = LocalDateTime.of(2027, 1, 15, 18, 0)
                placeGoodTillDateSell(until)
                val orders = OrdersRepo(apis.ordersApi())
                val id = orders().single { it.orderId.startsWith("O-N") }.orderId
                val config = OrderEntryConfig.Modify(orders.order(id).first())
                // The form shows the order's expiry, and a new price leaves it as it was.
                assertEquals(until, repo.start(config, flowOf(OrderEntryInputs.Refresh())).first.first().expireAt)
                val result = enter(config, OrderEntryInputs.ChangeOrderPrice(DecimalNumber("1.09600")), OrderEntryInputs.IssueOrder())

                assertTrue(result is ResultState.Success)
                val modified = orders.order(id).first()
                assertEquals(BigDecimal("1.09600"), (modified.price as DecimalNumber).value.setScale(5))
                // The expiry survives a round trip through epoch millis in a non-UTC zone.
                assertEquals(until, modified.expirationTime)
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
