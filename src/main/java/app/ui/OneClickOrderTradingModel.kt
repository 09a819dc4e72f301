/*
 * Checks the stored quantity text, turns it into a signed market order request and submits it on a
 * background coroutine. Listeners hear first that sending has started and then the issue details.
 * The quantity and the enabled flag are set ahead of buy or sell and are read when those run;
 * close ends both the coroutines and the listener list.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO
import com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * One-click trading on an instrument: it keeps the panel's quantity, and its buy and sell place a market order of that
 * quantity on the account at once (a sell as a negative size). Listeners hear when an order is being sent and how its
 * issue ended; a quantity that is not a number above zero is refused without sending anything.
 */
class OneClickOrderTradingModel(
    private val ordersApi: OrdersApi,
    private val symbol: String,
    private val accountKey: () -> AccountKeyTO?,
) : OneClickTradingActions {
    /**
     * SupervisorJob keeps one failed send from cancelling the whole scope; sends run on the IO
     * dispatcher, so listeners get their results on a background thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A copy-on-write list lets listeners be added or removed while results are being delivered
     * from another thread, without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<OrderIssueListener>()
    private var quantity: String = ""
    private var enabled = true

    fun register(listener: OrderIssueListener) {
        listeners.add(listener)
    }

    fun unregister(listener: OrderIssueListener) {
        listeners.remove(listener)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setQuantity(value: String) {
        quantity = value
    }

    override fun buy() = place(isSell = false)

    override fun sell() = place(isSell = true)

    override fun close() {
        // Once cancelled, the scope runs no further sends, and with the listeners cleared nobody
        // is told of later calls.
        scope.cancel()
        listeners.clear()
    }

    private fun place(isSell: Boolean) {
        if (!enabled) return
        // For example, "2.5" gives 2.5, while "0", "-1", "abc" and "" all give null and are
        // refused: listeners get onIssue but not onSubmitting.
        val size = quantity.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
        if (size == null) {
            issued(OrderIssueDetailsTO(ErrorTO("error_order_quantity", "Enter a quantity"), null))
            return
        }
        listeners.forEach { it.onSubmitting() }
        scope.launch {
            // A sell of 2.5 is sent as -2.5, both as the order size and as the template's
            // quantity.
            val signed = Decimal.fromBigDecimal(if (isSell) size.negate() else size)
            val template = SizedOrderTemplateTO().apply {
                setSymbol(this@OneClickOrderTradingModel.symbol)
                setQuantity(signed)
            }
            // accountKey is read here, inside the coroutine, so it gives the account that is
            // current at sending time, and it may be null.
            val request = OrderEditorRequest(
                OrderEntryTypeEnum.MARKET, accountKey(), null, null, null,
                OrderEditorParametersTO(null, OrderExpirationEnum.GTC, signed, symbol, template)
            )
            val response = runCatching { ordersApi.submit().callResult(request) }
            // The server's issue details come first. Without them the response's error is used,
            // and if the call threw, an error_order_issue carrying the exception's message.
            issued(
                response.getOrNull()?.validationDetails?.issueDetails
                    ?: OrderIssueDetailsTO(response.getOrNull()?.error ?: ErrorTO("error_order_issue", response.exceptionOrNull()?.message), null)
            )
        }
    }

    private fun issued(details: OrderIssueDetailsTO) {
        listeners.forEach { it.onIssue(details) }
    }
}
