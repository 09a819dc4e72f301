package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import android.os.Looper
import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.NotificationData
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import app.ui.loopbackSpecs
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSpec
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The cash order form's view model placing an order, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CreateCashOrderViewModelTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel
    private lateinit var apis: ApiFactory

    @Before
    fun setUp() {
        val data = standInDataFile()
        server = StandInServer(data.toPath(), 0, 0)
        PortfolioDesk.install(server, data.toPath().resolveSibling("portfolio.txt"))
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(loopbackSpecs(server.port))
        apis = ApiFactory(Api(channel))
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
    fun aCashBuyOfWhatTheSpendBuysAtTheAskIsPlacedOnTheCashAccountAndTheFormCloses() {
        val vm = CreateCashOrderViewModel(
            InstrumentRepo(apis.instrumentsApi()), OrderEntryRepo(apis.ordersApi(), RuntimeEnvironment.getApplication()), NoNotifier
        )
        vm.onAction(CreateCashOrderViewModel.Inputs.Arguments("EUR/USD", false, OrderEntryTypeEnum.CASH_MARKET, "", OrderExpirationEnum.GTC))
        val form = vm.await { (it as? CreateCashOrderViewModel.Data)?.takeIf { data -> data.price is DecimalNumber && data.baseCurrency == "EUR" } }
        assertEquals("USD", form.spendCurrency)

        vm.onAction(CreateCashOrderViewModel.Inputs.SpendChanged("108.502"))
        // 108.502 USD at the ask of 1.08502 buys 100 EUR.
        vm.await { data -> (data as CreateCashOrderViewModel.Data).receive.takeIf { it == DecimalNumber("100") } }
        vm.onAction(CreateCashOrderViewModel.Inputs.FocusCleared)

        assertEquals(CreateCashOrderViewModel.Navigation.Back, vm.await { vm.eventChannel.tryReceive().getOrNull() })
        val position = runBlocking { apis.positionsApi().positions().join(null).first() }.positions.single { it.code.startsWith("P-N") }
        assertEquals(5002L, position.accountKey.id)
        assertEquals(BigDecimal("100"), Decimal.toBigDecimal(position.quantity).stripTrailingZeros().setScale(0))
    }

    /** Runs the main looper, where the view model works, until the check gives a value. */
    private fun <T : Any> ScreenViewModel<*, *>.await(check: (ScreenViewModel.DataState?) -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // The form refreshes 100 ms after each quote: the main looper's clock moves on as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check((asStateFlow().value as? ScreenViewModel.State.Data<*>)?.data)?.let { return it }
            Thread.sleep(20)
        }
        error("timed out; the state is ${asStateFlow().value}")
    }

    private object NoNotifier : Notifier {
        override fun builder() = error("unused")
        override fun events() = kotlinx.coroutines.flow.emptyFlow<Any>()
        override fun error(th: Throwable) = throw AssertionError(th)
        override fun error(i: Int, num: Int?, obj: Any?) = Unit
        override fun error(string: String, string2: String?, obj: Any?) = throw AssertionError(string)
        override fun info(i: Int, num: Int?, obj: Any?) = Unit
        override fun info(string: String, string2: String?, obj: Any?) = Unit
        override fun sendBuild(build: Function1<Any?, Any?>) = Unit
        override fun post(data: NotificationData) = Unit
        override fun dispatch(build: Function1<Any?, Any?>) = Unit
        override fun show(build: NotificationSpec.() -> Unit) = Unit
        override fun cancelWhere(predicate: (NotificationData) -> Boolean) = Unit
        override fun notifyError(e: Throwable) = throw AssertionError(e)
    }
}
