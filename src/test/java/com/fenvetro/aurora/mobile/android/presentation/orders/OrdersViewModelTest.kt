package com.fenvetro.aurora.mobile.android.presentation.orders

import android.os.Looper
import app.ui.AnalyticsSink
import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.NamedParamsEvent
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import app.ui.loopbackSpecs
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import app.ui.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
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
import org.robolectric.Shadows.shadowOf
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The portfolio's orders tab, single and net, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel
    private lateinit var repo: OrdersRepo

    @Before
    fun setUp() {
        val data = standInDataFile()
        server = StandInServer(data.toPath(), 0, 0)
        PortfolioDesk.install(server, data.toPath().resolveSibling("portfolio.txt"))
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(loopbackSpecs(server.port))
        val apis = ApiFactory(Api(channel))
        repo = OrdersRepo(apis.ordersApi())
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
    fun anOcoOrderShowsBothLegsAndCancellingItRemovesTheGroup() {
        val vm = OrdersViewModel(repo, NoNotifier, NoAnalytics)
        val oco = awaitData<OrdersViewModel.Data>(vm) { it.items.isNotEmpty() }.items.filterIsInstance<OcoGroupData>().single()
        assertEquals(setOf("O-2", "O-3"), oco.orders.map { it.orderId }.toSet())

        vm.onAction(OrdersViewModel.Input.Cancel(oco))
        vm.onAction(OrdersViewModel.Input.CancelConfirmed)

        val left = awaitData<OrdersViewModel.Data>(vm) { data -> data.items.none { it is OcoGroupData } }
        assertEquals(setOf("O-1", "O-4"), left.items.flatMap { group -> group.orders.map { it.orderId } }.toSet())
        assertEquals(null, left.cancel)
    }

    @Test
    fun netOrdersGroupPerAccountAndInstrumentAndLoseACancelledOrder() {
        val vm = NetOrdersViewModel(repo, NoNotifier, NoAnalytics)
        val net = awaitData<NetOrdersViewModel.Data>(vm) { it.orders.isNotEmpty() }.orders
        assertEquals(listOf("AAPL", "AAPL", "EUR/USD"), net.map { it.symbol })

        val single = net.first { it.code == "D-5002" }.orders.single() as OrderGroupData
        vm.onAction(NetOrdersViewModel.Input.Cancel(single))
        vm.onAction(NetOrdersViewModel.Input.CancelConfirmed)

        assertEquals(listOf("AAPL", "EUR/USD"), awaitData<NetOrdersViewModel.Data>(vm) { it.orders.size == 2 }.orders.map { it.symbol })
    }

    /** Runs the main looper, where the view model works, until its data passes the check. */
    private inline fun <reified T> awaitData(vm: ScreenViewModel<*, *>, check: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val data = (vm.asStateFlow().value as? ScreenViewModel.State.Data<*>)?.data
            if (data is T && check(data)) return data
            Thread.sleep(20)
        }
        error("no such data; the state is ${vm.asStateFlow().value}")
    }

    private object NoNotifier : Notifier {
        override fun builder() = error("unused")
        override fun events() = kotlinx.coroutines.flow.emptyFlow<Any>()
        override fun error(th: Throwable) = throw AssertionError(th)
        override fun error(i: Int, num: Int?, obj: Any?) = Unit
        override fun error(string: String, string2: String?, obj: Any?) = Unit
        override fun info(i: Int, num: Int?, obj: Any?) = Unit
        override fun info(string: String, string2: String?, obj: Any?) = Unit
        override fun sendBuild(build: Function1<Any?, Any?>) = Unit
        override fun post(data: NotificationData) = Unit
        override fun dispatch(build: Function1<Any?, Any?>) = Unit
        override fun show(build: com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSpec.() -> Unit) = Unit
        override fun cancelWhere(predicate: (NotificationData) -> Boolean) = Unit
        override fun notifyError(e: Throwable) = throw AssertionError(e)
    }

    private object NoAnalytics : AnalyticsSink {
        override fun getUserProperties(): Map<String, String> = emptyMap()
        override fun init() = Unit
        override fun logEvent(str: String, map: Map<String, String>) = Unit
        override fun logEventObject(namedParamsEvent: NamedParamsEvent) = Unit
        override fun setUserProperty(str: String, str2: String) = Unit
    }
}
