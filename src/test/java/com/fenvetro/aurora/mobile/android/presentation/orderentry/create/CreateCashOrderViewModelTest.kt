package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.CreateCashOrderContent
import com.fenvetro.aurora.mobile.android.presentation.orderentry.FormHost
import app.ui.AccountMapper
import app.ui.ApiFactory
import app.ui.NotificationData
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSpec
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The cash order form placing an order typed into it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CreateCashOrderViewModelTest {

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
    fun aCashBuyTypedIntoTheFormIsPlacedOnTheCashAccountAtTheAskAndTheFormCloses() {
        val (vm, host) = openEurUsdBuy()
        assertEquals("USD", vm.await { (it as? CreateCashOrderViewModel.Data)?.spendCurrency })

        // The market form's first input is the spend: 108.502 USD at the ask of 1.08502 buys 100 EUR.
        host.type("108.502")
        vm.await { data -> (data as CreateCashOrderViewModel.Data).receive.takeIf { it == DecimalNumber("100") } }
        // The issue button, enabled once the amounts are known, names what the order spends.
        host.node {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config &&
                it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Spend 108.502 USD"
        }.config[SemanticsActions.OnClick].action!!()

        assertEquals(CreateCashOrderViewModel.Navigation.Back, vm.await { vm.eventChannel.tryReceive().getOrNull() })
        // The cash account D-5002 held 2,500 EUR; the app reads its balance in the accounts feed.
        assertEquals(BigDecimal("2600"), cashAccountBalance().setScale(0))
        host.close()
    }

    @Test
    fun anAmountTypedKeyByKeyAndIssuedAtOnceIsPlacedWhole() {
        val (vm, host) = openEurUsdBuy()
        val spend = host.node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
        spend(AnnotatedString("1"))
        val issue = host.node {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config &&
                it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Spend 1 USD"
        }.config[SemanticsActions.OnClick].action!!

        // Keys and the tap come one after another, before the app's next turn: each key's text reaches the order.
        spend(AnnotatedString("10"))
        spend(AnnotatedString("108"))
        spend(AnnotatedString("108.502"))
        issue()

        assertEquals(CreateCashOrderViewModel.Navigation.Back, vm.await { vm.eventChannel.tryReceive().getOrNull() })
        // 108.502 USD at the ask of 1.08502 buys 100 EUR for the cash account D-5002, which held 2,500 EUR.
        assertEquals("2600", cashAccountBalance().stripTrailingZeros().toPlainString())
        host.close()
    }

    @Test
    fun leavingAnEditedFormAsksToDiscardTheChanges() {
        val (_, host) = openEurUsdBuy()
        host.type("10")
        host.node { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("ic_cancel") == true }
            .config[SemanticsActions.OnClick].action!!()

        val app = RuntimeEnvironment.getApplication()
        val prompt = dialogTexts(host) { app.getString(R.string.orders_discard_dialog_stay) in it }
        assertEquals(listOf(app.getString(R.string.orders_discard_dialog_title), app.getString(R.string.orders_discard_dialog_message)), prompt.take(2))
        host.close()
    }

    /** Opens a market buy of EUR/USD as the form's route does, once it has the quote and the currencies. */
    private fun openEurUsdBuy(): Pair<CreateCashOrderViewModel, FormHost> {
        val vm = CreateCashOrderViewModel(
            InstrumentRepo(apis.instrumentsApi()), OrderEntryRepo(apis.ordersApi(), apis.accountsApi(), RuntimeEnvironment.getApplication()), NoNotifier
        )
        vm.onAction(CreateCashOrderViewModel.Inputs.Arguments("EUR/USD", false, OrderEntryTypeEnum.CASH_MARKET, "", OrderExpirationEnum.GTC))
        val host = FormHost { CreateCashOrderContent(vm.state.collectAsState().value, vm.onAction, vm.uiEffects.asFlow()) }
        vm.await { (it as? CreateCashOrderViewModel.Data)?.takeIf { data -> data.price is DecimalNumber && data.baseCurrency == "EUR" } }
        return vm to host
    }

    /** The texts of the dialog that the form shows, once they pass the check. */
    private fun dialogTexts(host: FormHost, check: (List<String>) -> Boolean): List<String> {
        repeat(100) {
            host.node { true }
            val root = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::composeRoot)
            val texts = root?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            if (check(texts)) return texts
        }
        error("no such dialog")
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The balance of the cash account D-5002 as the app reads it in the accounts feed. */
    private fun cashAccountBalance(): BigDecimal {
        val cash = runBlocking { apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first() }.accounts
            .map(AccountMapper::toAccountData).single { it.accountCode == "D-5002" }
        return (cash.accountMetrics.single { it.key == AccountMetricKey.BALANCE }.value as DecimalNumber).value
    }

    /** Runs the main looper, where the view model works, until the check gives a value. */
    private fun <T : Any> ScreenViewModel<*, *>.await(check: (ScreenViewModel.DataState?) -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // The form refreshes 100 ms after each quote: the main looper's clock moves on as well.
            // Compose hears of state changes through the global snapshot, as its test rule has it.
            Snapshot.sendApplyNotifications()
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
