/*
 * Converts margin-call transfer objects into MarginCallEventData. The event type goes through
 * EventTypeMapper and the subtype through toMarginCallEventType. The actual risk level goes
 * through DecimalExtensionsKt.fromLong, and the timestamp is copied as it is. Both methods throw
 * when given a null receiver.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.events.EventType;
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventType;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTO;
import com.fenvetro.mobile.dxplatform.api.events.margincall.MarginCallEventTypeEnum;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarginCallMapper {
    public static final MarginCallEventType toMarginCallEventType(MarginCallEventTypeEnum marginCallEventTypeEnum) {
        Intrinsics.checkNotNullParameter(marginCallEventTypeEnum, "<this>");
        // Each of the five known constants, compared with equals, maps to the constant of the same
        // name in MarginCallEventType; any other value falls through to UNDEFINED.
        if (Intrinsics.areEqual(marginCallEventTypeEnum, MarginCallEventTypeEnum.LIQUIDATION_COMPLETE)) {
            return MarginCallEventType.LIQUIDATION_COMPLETE;
        }
        if (Intrinsics.areEqual(marginCallEventTypeEnum, MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS)) {
            return MarginCallEventType.LIQUIDATION_IN_PROGRESS;
        }
        if (Intrinsics.areEqual(marginCallEventTypeEnum, MarginCallEventTypeEnum.MARGIN_CALL)) {
            return MarginCallEventType.MARGIN_CALL;
        }
        if (Intrinsics.areEqual(marginCallEventTypeEnum, MarginCallEventTypeEnum.RISK_LEVEL_1)) {
            return MarginCallEventType.RISK_LEVEL_1;
        }
        if (Intrinsics.areEqual(marginCallEventTypeEnum, MarginCallEventTypeEnum.RISK_LEVEL_2)) {
            return MarginCallEventType.RISK_LEVEL_2;
        }
        return MarginCallEventType.UNDEFINED;
    }

    public static final MarginCallEventData toMarginCallEvent(MarginCallEventTO marginCallEventTO) {
        Intrinsics.checkNotNullParameter(marginCallEventTO, "<this>");
        EventTypeEnum eventTypeEnum = marginCallEventTO.getEventType();
        // Throws if the transfer object reports a null event type, so EventTypeMapper never
        // receives null; the subtype below gets the same check.
        Intrinsics.checkNotNullExpressionValue(eventTypeEnum, "getEventType(...)");
        EventType eventType = EventTypeMapper.toEventType(eventTypeEnum);
        long timestamp = marginCallEventTO.getTimestamp();
        MarginCallEventTypeEnum eventSubTypeEnum = marginCallEventTO.getEventSubType();
        Intrinsics.checkNotNullExpressionValue(eventSubTypeEnum, "getEventSubType(...)");
        MarginCallEventType eventSubType = toMarginCallEventType(eventSubTypeEnum);
        // The raw long risk level becomes a ClientDecimal through fromLong, and any scaling is
        // decided there.
        ClientDecimal actualRiskLevel = DecimalExtensionsKt.fromLong(marginCallEventTO.getActualRiskLevel());
        return new MarginCallEventData(eventType, timestamp, eventSubType, actualRiskLevel);
    }
}
