/*
 * Both builders wrap the account and instrument through model, pass null as the last state
 * argument and format numbers through text. Quantities are signed longs: below zero means a sell,
 * and the editor gets the absolute value. In fromPosition a missing stop loss or take profit
 * becomes NaN and so empty text.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal

/** Turns what the chart asks to edit into the order editor's state: a position's protections, or a working order. */
class TradeHelper {

    /** Modifies [position]'s stop loss and take profit. */
    fun fromPosition(position: PositionTO): OrderEditorState = OrderEditorState(
        model(position.accountKey, position.instrument),
        OrderEditorActionEnum.MODIFY_POSITION,
        OrderEntryTypeTO(OrderEntryTypeEnum.MODIFY),
        EditorParams(
            isSell = position.quantity < 0,
            quantity = text(Decimal.abs(position.quantity)),
            stopLoss = text(position.stopLoss?.price ?: Decimal.NaN),
            takeProfit = text(position.takeProfit?.price ?: Decimal.NaN),
            positionCode = position.code,
        ),
        null,
    )

    /** Modifies the event's working order: its side, quantity, price and expiration as they stand. */
    fun fromEditOrder(event: EditOrderEvent): OrderEditorState {
        val order: OrderTO = event.order
        // For a stop order the stop price is shown unless it is NaN, in which case the plain price
        // is used instead.
        val stop = order.type == OrderTypeEnum.STOP
        // Any type other than STOP opens as a LIMIT entry; an absent expiration takes a default
        // EditorParams' own value.
        return OrderEditorState(
            model(order.accountKey, order.instrument),
            OrderEditorActionEnum.MODIFY_ORDER,
            OrderEntryTypeTO(if (stop) OrderEntryTypeEnum.STOP else OrderEntryTypeEnum.LIMIT),
            EditorParams(
                isSell = order.quantity < 0,
                quantity = text(Decimal.abs(order.quantity)),
                price = text(if (stop && !Decimal.isNaN(order.stopPrice)) order.stopPrice else order.price),
                expiration = order.expirationEnum ?: EditorParams().expiration,
                orderId = order.orderId,
            ),
            null,
        )
    }

    private fun model(account: AccountKeyTO, instrument: InstrumentTO) =
        OrderEditorModel(OrderEditorModel.EditorContext(account, account.accountCode), instrument)

    /**
     * NaN gives empty text; otherwise trailing zeros are dropped and no exponent is used, so 1.500
     * shows as 1.5, and 100, which strips to 1E+2, shows as 100.
     */
    private fun text(value: Long): String = if (Decimal.isNaN(value)) "" else Decimal.toBigDecimal(value).stripTrailingZeros().toPlainString()
}
