/*
 * Maps feed event types from the API enum onto the app's EventType and builds the EventData the
 * app shows. Both builders go through toEventType, so a type missing from its table becomes
 * EventType.UNDEFINED in either one. A partial fill gets a text line, while any other event
 * becomes UnknownEventData with only its type and time.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.events.EventType
import com.fenvetro.mobile.dxplatform.api.events.EventTO
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO

/** The events feed's types as the app's [EventType], and the events that need no text of their own. */
object EventTypeMapper {

    /**
     * Only the nine listed kinds map to a named type. Every other EventTypeEnum constant falls to
     * UNDEFINED, so an unlisted server kind still maps instead of failing.
     */
    @JvmStatic
    fun toEventType(type: EventTypeEnum): EventType = when (type) {
        EventTypeEnum.ORDER_FILLED -> EventType.FILLED_ORDER_EVENT
        EventTypeEnum.ORDER_PARTIALLY_FILLED -> EventType.PARTIALLY_FILLED_ORDER_EVENT
        EventTypeEnum.ORDER_CANCELLED -> EventType.CANCELLED_ORDER_EVENT
        EventTypeEnum.ORDER_REJECTED -> EventType.REJECTED_ORDER_EVENT
        EventTypeEnum.CLOSE_BY_ORDER_CANCELLED -> EventType.CANCELLED_CLOSE_BY_ORDER_EVENT
        EventTypeEnum.CLOSE_BY_ORDER_REJECTED -> EventType.REJECTED_CLOSE_BY_ORDER_EVENT
        EventTypeEnum.MARGIN_CALL -> EventType.MARGIN_CALL_EVENT
        EventTypeEnum.ALERT -> EventType.ALERT_EVENT
        EventTypeEnum.PROP_ACCOUNT_LIQUIDATION -> EventType.PROP_ACCOUNT_LIQUIDATION_EVENT
        else -> EventType.UNDEFINED
    }

    /** A partial fill: the instrument with the filled and the ordered quantity. */
    @JvmStatic
    fun toPartiallyFilledEventData(event: OrderPartiallyFilledEventTO): EventData = GenericEventData(
        toEventType(event.eventType), event.timestamp,
        "${event.order.instrument.symbol} ${amount(event.filledQuantity)}/${amount(event.order.quantity)}"
    )

    /**
     * Each quantity goes through fromLong and then toDisplayString, which gives the partial-fill
     * text the shape "<symbol> <filled>/<ordered>".
     */
    private fun amount(value: Long) = DecimalExtensionsKt.toDisplayString(DecimalExtensionsKt.fromLong(value))

    /**
     * Fallback for events without text of their own: only the mapped type and the timestamp are
     * kept.
     */
    @JvmStatic
    fun toEventData(event: EventTO): EventData = UnknownEventData(toEventType(event.eventType), event.timestamp)
}
