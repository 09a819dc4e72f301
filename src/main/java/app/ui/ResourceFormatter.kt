/*
 * Maps order event types and order types to string resources, with a generic title for any value
 * that is not listed. It names currencies from the account list last set through setAccounts. The
 * list starts empty, so until it is set every currency is named by its code.
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO

/**
 * The texts of order events from the app's strings; a currency of the user's accounts is named by its
 * description, any other by its code.
 */
class ResourceFormatter(private val resources: Resources) : EventTextProvider {

    /**
     * Replaced whole by setAccounts, never merged.
     */
    private var accounts: List<AccountData> = emptyList()

    fun setAccounts(accounts: List<AccountData>) {
        this.accounts = accounts
    }

    override fun getEventType(type: EventTypeEnum): CharSequence = resources.getString(
        when (type) {
            EventTypeEnum.ORDER_FILLED -> R.string.eventOrderFilled
            EventTypeEnum.ORDER_PARTIALLY_FILLED -> R.string.eventPartiallyFilled
            // Cancellations and rejections of close-by orders share the plain order texts.
            EventTypeEnum.ORDER_CANCELLED, EventTypeEnum.CLOSE_BY_ORDER_CANCELLED -> R.string.eventOrderCancelled
            EventTypeEnum.ORDER_REJECTED, EventTypeEnum.CLOSE_BY_ORDER_REJECTED -> R.string.eventOrderRejected
            else -> R.string.eventTitle
        }
    )

    override fun getOrderType(order: OrderTO): CharSequence = resources.getString(
        when (order.type) {
            OrderTypeEnum.MARKET -> R.string.order_type_market
            OrderTypeEnum.LIMIT -> R.string.order_type_limit
            OrderTypeEnum.STOP -> R.string.order_type_stop
            OrderTypeEnum.STOP_LIMIT -> R.string.order_type_stop_limit
            OrderTypeEnum.TRAIL_STOP -> R.string.order_type_trail_stop
            OrderTypeEnum.TRAIL_STOP_LIMIT -> R.string.order_type_trail_stop_limit
            OrderTypeEnum.CANCEL -> R.string.order_type_cancel
            else -> R.string.orderTypeDefaultTitle
        }
    )

    /**
     * Takes the first account whose currency code matches, so with two EUR accounts the first
     * one's description is shown; with no match a null code gives an empty string.
     */
    override fun getCurrency(currency: CurrencyTO): CharSequence =
        accounts.firstOrNull { it.accountCurrency.currencyCode == currency.currencyCode }?.accountCurrency?.currencyDescription
            ?: currency.currencyCode.orEmpty()
}
