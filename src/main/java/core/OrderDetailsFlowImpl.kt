/*
 * Builds a single order's details screen from the account and order streams. The card rows come
 * from combineLatest unless a cancel overlay shows, the protections come from each order emission,
 * and the row block comes from one-item lists. Each card that is built records its order in shown,
 * and dismiss and reset cancel or modify that order through the base class.
 */
package core

import android.content.Context
import android.content.res.Resources
import app.ui.ActionHandler
import app.ui.BaseOrderViewModel
import app.ui.Feed
import app.ui.LossProfitState
import app.ui.OrderContentHost.OrderContentState
import app.ui.OrderRowProvider
import app.ui.OrderRowSource
import app.ui.PipsTextFactory
import app.ui.ProtectionContentProvider
import app.ui.ProtectionValue
import app.ui.QuantityFormatter
import app.ui.R
import app.ui.createPipsText
import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsValue
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import common.SingleOrderDetails as OrderDetailsFlow

/**
 * A single order's details: its card (type, quantity, price, expiration, time), its row, its stop loss and take
 * profit; cancel and modify act on the order last shown.
 */
class OrderDetailsFlowImpl(
    private val account: Observable<AccountTO>,
    private val order: Observable<OrderTO>,
    symbolFeed: Feed<*>,
    resources: Resources,
    context: Context,
    instrumentSymbol: String,
    closeOrderDetail: () -> Unit,
    onModifyOrder: (OrderTO) -> Unit,
    orderCancelPerformer: ActionHandler,
) : BaseOrderViewModel(order, account, resources, context, symbolFeed, instrumentSymbol, onModifyOrder,
    orderCancelPerformer, closeOrderDetail), OrderDetailsFlow {

    /**
     * Null until the first card is built, so dismiss and reset do nothing before then.
     */
    private var shown: OrderTO? = null

    /**
     * Each emission becomes a one-item list, since OrderRowSource takes lists.
     */
    override val blocks: OrderRowProvider =
        OrderRowSource(order.map { listOf(it) }, account.map { listOf(it) }, order, resources)

    override val protectionHost: ProtectionContentProvider = object : ProtectionContentProvider {
        // Recomputed for every order emission; stop loss and take profit follow the same rule.
        override val protectionContent: Observable<LossProfitState> = order.map {
            LossProfitState(protection(it.stopLoss, it), protection(it.takeProfit, it))
        }
    }

    /** The overlay while a cancel is under way, else the order's card. */
    override fun getContentStates(): Observable<OrderContentState> =
        Observables.combineLatest(account, order, getProgressState() as Observable<*>) { account, order, progress ->
            if ((progress as? OrderContentState.OverlayLoadingContent)?.isOverlaySet == true) progress
            else OrderContentState.SingleOrderContent(order.isModifiable, rows(account, order).also { shown = order })
        }

    override fun dismiss() {
        shown?.let(::cancelOrder)
    }

    override fun reset() {
        shown?.let(::modifyOrder)
    }

    /**
     * Five rows in fixed order: type, quantity formatted with the account's currency, price as
     * pips at the instrument's precision, expiration, and the formatted time.
     */
    private fun rows(account: AccountTO, order: OrderTO): List<CardContentState> = listOf(
        CardContentState(resources.getString(R.string.order_type_title), PositionDetailsValue.TextValue(order.type.name())),
        CardContentState(resources.getString(R.string.quantity_title),
            PositionDetailsValue.TextValue(QuantityFormatter.formatQuantity(order.quantity, account.currency.code, order.instrument))),
        CardContentState(resources.getString(R.string.priceTitle),
            PositionDetailsValue.PipsValue(createPipsText(order.price, order.instrument.precision, PipsText.PipsTextStyle.End))),
        CardContentState(resources.getString(R.string.expirationLabel), PositionDetailsValue.TextValue(order.expirationEnum.name())),
        CardContentState(resources.getString(R.string.time_title), PositionDetailsValue.PipsValue(PipsTextFactory.create(formatTime(order.time)))),
    )

    /**
     * Null or EMPTY gives the empty state; otherwise the price shows as pips and the offset as
     * plain text, so an offset of 20.00 shows "20".
     */
    private fun protection(protection: ProtectionOrderTO?, order: OrderTO): ProtectionState =
        if (protection == null || protection == ProtectionOrderTO.EMPTY) ProtectionState.Empty.INSTANCE
        else ProtectionState.Content(ProtectionValue(
            createPipsText(protection.price, order.instrument.precision, PipsText.PipsTextStyle.End),
            Decimal.toBigDecimal(protection.offset).stripTrailingZeros().toPlainString()))
}
