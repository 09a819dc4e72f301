/*
 * Converts a transport EventTO into the app's EventData, choosing the path by runtime type.
 * Partially filled orders, margin calls, alerts and prop account liquidations go to their own
 * mapping functions. Plain order events are assembled here into an OrderEventData that combines
 * the mapped order, error and position data with display text from the injected EventTextProvider.
 * Any other event goes to EventTypeMapper.toEventData.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.events.EventType;
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationMappingKt;
import com.fenvetro.dxmarket.client.transport.orders.OrderMappingKt;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.alert.AlertEventTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderPartiallyFilledEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import kotlin.jvm.internal.Intrinsics;

public final class EventMapper {
    public final EventTextProvider provider;

    public EventMapper(EventTextProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    public EventData mapEvent(EventTO eventTO) {
        Intrinsics.checkNotNullParameter(eventTO, "eventTO");
        // The partially-filled check runs before the generic OrderEventTO branch. If that type is
        // itself an order event, moving this check below would send it down the generic path
        // instead.
        if (eventTO instanceof OrderPartiallyFilledEventTO) {
            return EventTypeMapper.toPartiallyFilledEventData((OrderPartiallyFilledEventTO) eventTO);
        }
        if (eventTO instanceof MarginCallEventTO) {
            return MarginCallMapper.toMarginCallEvent((MarginCallEventTO) eventTO);
        }
        if (eventTO instanceof AlertEventTO) {
            return AlertMapper.toAlertEvent((AlertEventTO) eventTO);
        }
        if (eventTO instanceof PropAccountLiquidationEventTO) {
            return PropAccountLiquidationMappingKt.toPropAccountLiquidationEventData((PropAccountLiquidationEventTO) eventTO);
        }
        if (eventTO instanceof OrderEventTO) {
            OrderEventTO orderEventTO = (OrderEventTO) eventTO;
            EventTypeEnum eventTypeEnum = orderEventTO.getEventType();
            // Every getter result used from here on is null-checked. A missing event type, order,
            // position code, error or provider text therefore throws NullPointerException at that
            // point, and no partial OrderEventData is built.
            Intrinsics.checkNotNullExpressionValue(eventTypeEnum, "getEventType(...)");
            EventType eventType = EventTypeMapper.toEventType(eventTypeEnum);
            long timestamp = orderEventTO.getTimestamp();
            OrderTO orderTO = orderEventTO.getOrder();
            Intrinsics.checkNotNullExpressionValue(orderTO, "getOrder(...)");
            OrderData2 from = OrderMappingKt.toOrderData(orderTO);
            String positionCode = orderEventTO.getPositionCode();
            Intrinsics.checkNotNullExpressionValue(positionCode, "getPositionCode(...)");
            // The display strings come from the provider rather than from the transport object:
            // event type text, order type text and, further down, currency text looked up through
            // the order's instrument.
            CharSequence eventTypeText = this.provider.getEventType(orderEventTO.getEventType());
            Intrinsics.checkNotNullExpressionValue(eventTypeText, "getEventType(...)");
            CharSequence orderTypeText = this.provider.getOrderType(orderEventTO.getOrder());
            Intrinsics.checkNotNullExpressionValue(orderTypeText, "getOrderType(...)");
            // An error object must be present even here; fromErrorTo turns it into the
            // OrderErrorData stored in the result.
            OrderErrorData.Companion companion = OrderErrorData.Companion;
            ErrorTO errorTO = orderEventTO.getError();
            Intrinsics.checkNotNullExpressionValue(errorTO, "getError(...)");
            OrderErrorData orderErrorData = companion.fromErrorTo(errorTO);
            CharSequence currencyText = this.provider.getCurrency(orderEventTO.getOrder().getInstrument().getCurrency());
            Intrinsics.checkNotNullExpressionValue(currencyText, "getCurrency(...)");
            return new OrderEventData(eventType, timestamp, from, positionCode, eventTypeText, orderTypeText, orderErrorData, currencyText);
        }
        // Fallback for every EventTO that none of the instanceof branches above matched.
        return EventTypeMapper.toEventData(eventTO);
    }
}
