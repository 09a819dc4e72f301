/*
 * Starts a StandInServer and a logged-in session, then builds the buy/sell store from live EUR/USD
 * quotes plus a fixed instrument and margin account. BuySellButtonsWidget is rendered in a
 * FormHost and exercised through Compose semantics. Labels are collected into effects before init,
 * so no effect from start-up is missed. The test finds each button by its title and price, clicks
 * buy, then polls the main looper until the store emits the order-form effect.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell

import app.ui.LoggedInApis
import app.ui.loggedInApis
import android.os.Looper
import app.ui.AccountsCache
import app.ui.ApiFactory
import app.ui.Currency
import app.ui.BuySellButtonsWidget
import app.ui.DecimalFormatKt
import app.ui.DecimalValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout
import com.fenvetro.aurora.mobile.android.presentation.orderentry.FormHost
import app.ui.MapperRegistry
import app.ui.standInDataFile
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.common.data.quote.QuoteRepoImpl
import com.fenvetro.aurora.mobile.common.data.quote.mapping.quoteMapping
import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesUseCaseImpl
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics

/** The TradingView screen's buy/sell panel: its buttons show the symbol's live bid and ask from the stand-in server, and buy opens the order form. */
@RunWith(RobolectricTestRunner::class)
class BuySellStoreTest {

    private lateinit var server: StandInServer
    private lateinit var session: LoggedInApis
    private lateinit var apis: ApiFactory

    @Before
    fun setUp(): Unit = runBlocking {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        session = loggedInApis(server.port)
        apis = session.factory
    }

    @After
    fun tearDown() {
        session.close()
        server.close()
    }

    @Test
    fun panelShowsTheSymbolsBidAndAskAndBuyOpensTheOrderFormOfTheAccount() {
        val instrument = Instrument("EUR/USD", "EUR/USD", "Euro vs US Dollar", 5, DecimalValue.Companion.fromNumber(0.00001), 1,
            TradingSessions(emptyList()), Instrument.Type.FOREX, "", true)
        val account = Account(1L, "Margin", Account.PlatformType.Demo, Account.CashType.Margin, Account.PositionType.PositionBased,
            Currency("USD", "US Dollar"))
        // Quotes come from the server through QuotesUseCaseImpl. The instrument and the account
        // come from flows of one fixed value each.
        val store = BuySellStoreFactory(
            DefaultStoreFactory(),
            QuotesUseCaseImpl(QuoteRepoImpl(apis.instrumentsApi(), MapperRegistry(listOf(quoteMapping()))), Dispatchers.IO),
            { flowOf(instrument) },
            object : AccountsCache { override fun invoke() = flowOf(account) },
            NoAnalytics,
        ).create("EUR/USD")
        val effects = mutableListOf<BuySellContract.BuySellEffect>()
        store.labels(observer(onNext = { effects += it }))
        store.init()

        FormHost { BuySellButtonsWidget(store, BuySellButtonsWidgetLayout.Horizontal) }.use { host ->
            // The buttons show the store's latest bid and ask; a click on buy goes to the store.
            fun button(title: String, price: () -> DecimalValue?) = host.node { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                // A missing or non-positive price becomes null. Until a quote arrives, the
                // expected texts are therefore the title and null, which no button shows. A
                // positive price is formatted with the default formatting.
                val shown = price()?.takeIf { (it.valueOrNull?.signum() ?: 0) > 0 }?.let { DecimalFormatKt.`formatWithDefaults$default`(it, null, null, 3, null) }
                SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config && texts == listOf(title, shown)
            }
            button("Sell") { store.state.quote?.bid }
            // The quote must have a spread, with ask above bid.
            assertTrue(store.state.quote!!.ask.valueOrNull!! > store.state.quote!!.bid.valueOrNull)
            // Invokes the buy node's click action directly, as a tap would.
            button("Buy") { store.state.quote?.ask }.config[SemanticsActions.OnClick].action!!()
        }
        // The effect is not asserted straight after the click. The test polls until it shows up.
        awaitUntil { effects.isNotEmpty() }
        val form = effects.single() as BuySellContract.BuySellEffect.OpenNewOrderForm
        // The test expects the form for EUR/USD, with the Margin form type of the margin account,
        // and isBuy set.
        assertEquals(Triple("EUR/USD", OrderFormType.Margin, true), Triple(form.symbol, form.formType, form.isBuy))
        store.dispose()
    }

    /**
     * Polls for up to 20 seconds. Each round runs due main-looper tasks and sleeps 20 ms. check
     * throws "timed out" once the deadline has passed.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
