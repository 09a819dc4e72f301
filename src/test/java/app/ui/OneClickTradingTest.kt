/*
 * Places one-click market orders on XAU/USD through OneClickOrderTradingModel and the panel
 * presenter, against a PortfolioServer that is created for each test and closed after it. After an
 * order, the test reads the single new position through the positions API and checks its sign,
 * size and fill price. OneClickOrderPresenter's result stream reports whether an order is in
 * progress. The panel tests supply the one-click setting and the quote as observables and check
 * whether buy places an order or asks for the order form.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickPresenterImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingView
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-click trading's market orders, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OneClickTradingTest {

    /**
     * Created anew in setUp and closed in tearDown, so each test talks to its own server; apis is
     * taken from it.
     */
    private lateinit var portfolio: PortfolioServer
    private lateinit var apis: ApiFactory

    @Before
    fun setUp() {
        portfolio = PortfolioServer()
        apis = portfolio.apis
    }

    @After
    fun tearDown() = portfolio.close()

    @Test
    fun aOneClickSellPlacesAMarketOrderAtTheBidAndShowsItInProgressUntilIssued() {
        // The lambda supplies the account that orders are placed for.
        val model = OneClickOrderTradingModel(apis.ordersApi(), "XAU/USD") { AccountKeyTO(5001, "D-5001") }
        // take(4) completes the stream after four flags, which awaitDone waits for. Subscribing
        // before the first sell also records the starting idle value.
        val inProcess = OneClickOrderPresenter(model).result.take(4).test()
        // A separate adapter per call still works because the quantity ends up in the shared model
        // that sell reads.
        OneClickOrderTradingAdapter(model).setQuantity("0")
        model.sell()
        OneClickOrderTradingAdapter(model).setQuantity("3")
        model.sell()

        // Idle, refused (no quantity) without sending, then sent and issued.
        inProcess.awaitDone(10, TimeUnit.SECONDS).assertValues(false, false, true, false)
        // single fails unless exactly one position code starts with P-N, so the zero-quantity sell
        // must not have opened a position.
        val position = runBlocking { apis.positionsApi().positions().join(null).first() }.positions.single { it.code.startsWith("P-N") }
        // Selling 3 shows as quantity -3. stripTrailingZeros and setScale(0) make the comparison
        // independent of the scale the Decimal decodes to.
        assertEquals(BigDecimal("-3"), Decimal.toBigDecimal(position.quantity).stripTrailingZeros().setScale(0))
        // The sell fills at the bid, 2350.00.
        assertEquals(BigDecimal("2350.00"), Decimal.toBigDecimal(position.price).setScale(2))
        model.close()
    }

    @Test
    fun thePanelsBuyPlacesAMarketOrderAtTheAskWhenOneClickIsOnAndOpensTheOrderFormWhenOff() {
        val model = OneClickOrderTradingModel(apis.ordersApi(), "XAU/USD") { AccountKeyTO(5001, "D-5001") }
        val opened = mutableListOf<Pair<String, Boolean>>()
        // The panel's one-click setting is fixed to the given value and its quote never emits. The
        // callback records each order-form request as a symbol and buy flag.
        fun panel(enabled: Boolean) = OneClickPresenterImpl("XAU/USD", model, OneClickModelObservables(model, Observable.just(enabled),
            Observable.never()), Observable.never<StakeType>(), Observable.never<String>(), { s: String, buy: Boolean -> opened += s to buy }, {}, true, false)
        // Three flags this time, idle, in progress and idle, because the first buy already has a
        // valid quantity.
        val inProcess = OneClickOrderPresenter(model).result.take(3).test()
        panel(true).apply { setQuantity("2") }.buy()

        inProcess.awaitDone(10, TimeUnit.SECONDS).assertValues(false, true, false)
        val position = runBlocking { apis.positionsApi().positions().join(null).first() }.positions.single { it.code.startsWith("P-N") }
        assertEquals(BigDecimal("2"), Decimal.toBigDecimal(position.quantity).stripTrailingZeros().setScale(0))
        // The buy fills at the ask, 2350.02, which is 0.02 above the bid the sell expects.
        assertEquals(BigDecimal("2350.02"), Decimal.toBigDecimal(position.price).setScale(2))
        // With one-click on, buy placed the order and never asked for the form.
        assertEquals(emptyList<Any>(), opened)
        // With one-click off, the same buy asks for the order form on the buy side instead.
        panel(false).buy()
        assertEquals(listOf("XAU/USD" to true), opened)
    }

    @Test
    fun thePanelShowsTheQuoteWithTheStoredSetting() {
        val model = OneClickOrderTradingModel(apis.ordersApi(), "XAU/USD") { AccountKeyTO(5001, "D-5001") }
        val settings = SettingsRepo(portfolio.userPreferences())
        // The current XAU/USD quote is fetched once and given to the panel as its only quote.
        val quote = runBlocking { apis.ordersApi().quote().join(SingleQuoteRequestTO("XAU/USD")).first() }.quote
        // The setting as the trading screen's scope hands it over: the stored value, given to each subscriber.
        val panel = OneClickPresenterImpl("XAU/USD", model, OneClickModelObservables(model, settings.oneClickTradingEnabled.get().asObservable(),
            Observable.just(QuoteMapper.toQuoteModel(quote))), Observable.just(StakeType.DEFAULT), Observable.just("USD"), { _: String, _: Boolean -> }, {}, true, false)

        // timeout stops a silent state stream from hanging the test; the first state is read
        // because both the setting and the quote are available as soon as it subscribes.
        val state = panel.state.timeout(10, TimeUnit.SECONDS).blockingFirst() as OneClickTradingView.State
        // 0.02 is the gap between the 2350.00 bid and 2350.02 ask the order tests expect.
        assertEquals("0.02", state.spread.toString())
        // The setting read from preferences is off.
        assertEquals(false, state.oneClickEnabled)
    }

    @Test
    fun thePanelsBuyOpensTheOrderFormOnceOneClickIsTurnedOff() {
        val model = OneClickOrderTradingModel(apis.ordersApi(), "XAU/USD") { AccountKeyTO(5001, "D-5001") }
        val quote = runBlocking { apis.ordersApi().quote().join(SingleQuoteRequestTO("XAU/USD")).first() }.quote
        // Starts at true so the switch to false happens after the panel exists.
        val enabled = BehaviorSubject.createDefault(true)
        val opened = mutableListOf<Pair<String, Boolean>>()
        val panel = OneClickPresenterImpl("XAU/USD", model, OneClickModelObservables(model, enabled, Observable.just(QuoteMapper.toQuoteModel(quote))),
            Observable.just(StakeType.DEFAULT), Observable.just("USD"), { s: String, buy: Boolean -> opened += s to buy }, {}, true, false)
        // Keeps a subscriber on the state while the setting changes, and disposes it at the end.
        val shown = panel.state.test()
        enabled.onNext(false)

        // Blocks until a state with one-click off has been emitted, so the buy below acts on false
        // rather than the initial true.
        panel.state.filter { !(it as OneClickTradingView.State).oneClickEnabled }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        panel.buy()
        assertEquals(listOf("XAU/USD" to true), opened)
        shown.dispose()
    }
}
