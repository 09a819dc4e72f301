/*
 * Turns each part of an order event into display text on its own: the event type, the order's type
 * and the currency. Each comes back as a CharSequence, which leaves implementations free to return
 * styled text.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO

/** The texts of an order event's notice: what happened, the order's type, its currency. */
interface EventTextProvider {
    fun getEventType(type: EventTypeEnum): CharSequence
    fun getOrderType(order: OrderTO): CharSequence
    fun getCurrency(currency: CurrencyTO): CharSequence
}
