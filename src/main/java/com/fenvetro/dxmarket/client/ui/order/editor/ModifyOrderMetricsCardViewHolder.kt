/*
 * Drives the order editor's metrics card. On each model update it takes the order chosen from the
 * latest cached order response, shows it at once, and then collects live updates for that order ID
 * from the orders repository into Compose state. The edited order's label is kept in a second
 * state value. During composition, getMetrics combines the label, the order data and the account
 * currency into a list of Notifier chips. The coroutine scope is created once and cancelled in
 * onRecycle.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.ui.AccountDataHolder
import app.ui.AccountRowHandler
import app.ui.AppTheme
import app.ui.BaseOrderEditor
import dagger.hilt.EntryPoints
import app.ui.EditorModel
import app.ui.Endpoint
import app.ui.Labeled
import app.ui.OrderContextResolver
import app.ui.OrderMapper
import app.ui.OrdersRepoProvider
import app.ui.PriceOrder
import app.ui.Validator
import app.ui.abs
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ModifyOrderMetricsCardViewHolder(
    context: Context,
    view: ComposeView,
    listener: Validator,
    dataHolder: AccountDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder
) : AccountRowHandler(context, view, listener, dataHolder) {

    /**
     * Holds the edited order from the last model update, and onLabelChanged keeps a label only
     * when it comes from an order equal to this one.
     */
    private var priceOrder: PriceOrder? = null

    // Resolve repositories/services
    private val ordersRepoProvider: OrdersRepoProvider =
        EntryPoints.get(context.applicationContext, OrdersRepoProvider::class.java)
    private val ordersRepo: OrdersRepo =
        ordersRepoProvider.ordersRepo

    // Coroutine scope tied to this ViewHolder's lifetime
    private val scope = MainScope()
    /**
     * Only one subscription runs at a time, because each update that finds an order cancels the
     * previous collection before it launches a new one.
     */
    private var orderJob: Job? = null

    private val label = mutableStateOf<String?>(null)
    /**
     * Written both by onModelUpdated and by OrderDataCollector, and internal so the collector and
     * MetricsColumnContent can reach it.
     */
    internal val orderData = mutableStateOf<OrderData?>(null)

    init {
        // Compose the metrics card with an optional status line
        view.setContent {
            AppTheme {
                MetricsColumnContent(this@ModifyOrderMetricsCardViewHolder)
            }
        }
    }

    /**
     * True only when the abs of both levels exceeds zero, so a stop loss of 0 with a take profit
     * of 5 gives false.
     */
    private fun hasPositiveLevels(data: OrderData): Boolean {
        val stopLoss = abs(data.stopLoss)
        return stopLoss > DecimalNumber.zero && abs(data.takeProfit) > DecimalNumber.zero
    }

    override fun onLabelChanged(order: Labeled?) {
        if (order != null && order == priceOrder) {
            label.value = order.getLabel()
        }
    }

    override fun onModelUpdated(model: EditorModel) {
        super.onModelUpdated(model)

        // Latest cached order response, if any
        val playbackController = playbackSource.playbackController
        // When there is no controller or no cached response, the order data and any running
        // subscription are left as they were.
        val response = playbackController?.let { controller ->
            controller.createPlayer(Endpoint.ORDER_RESPONSE)?.value as OrderResponseTO?
        }
        val order = response?.let { contextOrder(it, model) }

        if (order != null) {
            orderData.value = OrderMapper.toOrderData(order)

            // Subscribe to live updates in the ViewHolder's coroutine scope
            orderJob?.cancel()
            // MainScope runs this collection on the main dispatcher, so every emission writes
            // orderData on the main thread.
            orderJob = scope.launch {
                ordersRepo.order(order.orderId)
                    .collect(OrderDataCollector(this@ModifyOrderMetricsCardViewHolder))
            }
        }

        // priceOrder must be set before onLabelChanged so that the equality check there matches
        // and the label is stored; either cast throws if editedOrder has another type.
        this.priceOrder = model.editedOrder as PriceOrder
        onLabelChanged(model.editedOrder as Labeled)
    }

    /**
     * Once the scope is cancelled, any later launch from onModelUpdated is cancelled immediately.
     */
    override fun onRecycle() {
        // Cancel the ViewHolder's coroutine scope
        scope.cancel()
    }

    private fun contextOrder(response: OrderResponseTO, dataHolder: EditorModel): OrderTO {
        return OrderContextResolver.getContextOrder(response, dataHolder)
    }

    /**
     * Returns an empty string when the account ID, the feed, the account or its currency is
     * missing.
     */
    private fun currencyFor(accountId: Int?): String {
        if (accountId == null) return ""
        val feed = accountModelDataHolder.accountFeed
        return feed?.findAccount(accountId)?.currency?.code ?: ""
    }

    // --------- Metrics exposed to Compose ----------

    @Composable
    internal fun getMetrics(): List<Notifier> {
        // Pull raw data
        val (labelStr, od) = label.value to orderData.value

        // Resolve account currency
        val model: EditorModel? = dataHolder.editorModel
        // Only a BaseOrderEditor yields an account ID; with any other editor the currency stays
        // empty.
        val posEditor = model?.editor as? BaseOrderEditor
        val accountId = posEditor?.getAccountKey()?.accountId
        val currency = currencyFor(accountId)

        // Build metrics list
        val out = mutableListOf<Notifier>()

        // Prices block
        od?.price?.let { out += Notifier.Price(it) }
        od?.type?.let { out += Notifier.Side(it) }

        // Label + currency
        if (labelStr != null) out += Notifier.Instrument(labelStr, currency)

        // Order time
        val createdAt: LocalDateTime? = od?.timestamp
            ?.let { ts -> Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalDateTime() }
        // The timestamp is read as epoch milliseconds in the device's default zone, so 0 becomes
        // 1970-01-01T00:00 on a UTC device.
        if (createdAt != null) out += Notifier.Time(createdAt)

        // TP/SL block (show only if both levels are positive)
        if (od != null && hasPositiveLevels(od)) {
            // Both level chips are added together or not at all.
            out += Notifier.ContainerMapper(od.stopLoss)
            out += Notifier.TakeProfit(od.takeProfit)
        }
        // Chips come in the order price, side, instrument, time, stop loss and take profit, and
        // any missing value just drops its chip.
        return out.toList()
    }

    companion object
}
