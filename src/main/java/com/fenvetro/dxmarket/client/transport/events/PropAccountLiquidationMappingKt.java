/*
 * Converts a PropAccountLiquidationEventTO into a PropAccountLiquidationEventData by copying the
 * unit and event id, turning the value into a ClientDecimal with fromLong, and mapping the
 * liquidation type, unit type and event type into their data-side enums. The two enum mappers
 * defined here match two constants each and send every other constant to UNDEFINED, so an
 * unexpected non-null value still converts.
 */
package com.fenvetro.dxmarket.client.transport.events;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropLiquidationTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.UnitTypeEnum;

import app.ui.DecimalExtensionsKt;
import app.ui.EventTypeMapper;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropAccountLiquidationMappingKt {
    /**
     * A null receiver fails at checkNotNullParameter. A type equal to PropLiquidationTypeEnum.x
     * gives DRAWDOWN, w gives TARGET, and any other constant gives UNDEFINED.
     */
    public static final PropAccountLiquidationEventData.LiquidationType toLiquidationType(PropLiquidationTypeEnum $this$toLiquidationType) {
        Intrinsics.checkNotNullParameter($this$toLiquidationType, "<this>");
        return Intrinsics.areEqual($this$toLiquidationType, PropLiquidationTypeEnum.x) ? PropAccountLiquidationEventData.LiquidationType.DRAWDOWN : Intrinsics.areEqual($this$toLiquidationType, PropLiquidationTypeEnum.w) ? PropAccountLiquidationEventData.LiquidationType.TARGET : PropAccountLiquidationEventData.LiquidationType.UNDEFINED;
    }

    /**
     * UnitTypeEnum.w gives PERCENT, x gives CURRENCY, and any other constant gives UNDEFINED.
     */
    public static final PropAccountLiquidationEventData.UnitType toUnitType(UnitTypeEnum $this$toUnitType) {
        Intrinsics.checkNotNullParameter($this$toUnitType, "<this>");
        return Intrinsics.areEqual($this$toUnitType, UnitTypeEnum.w) ? PropAccountLiquidationEventData.UnitType.PERCENT : Intrinsics.areEqual($this$toUnitType, UnitTypeEnum.x) ? PropAccountLiquidationEventData.UnitType.CURRENCY : PropAccountLiquidationEventData.UnitType.UNDEFINED;
    }

    public static final PropAccountLiquidationEventData toPropAccountLiquidationEventData(PropAccountLiquidationEventTO $this$toPropAccountLiquidationEventData) {
        // unit, the liquidation type, the unit type and the event type are each checked for null
        // as they are read, so a missing one throws before any data object is built. The value and
        // event id are primitives and are copied without checks.
        Intrinsics.checkNotNullParameter($this$toPropAccountLiquidationEventData, "<this>");
        String unit = $this$toPropAccountLiquidationEventData.W();
        Intrinsics.checkNotNullExpressionValue(unit, "getUnit(...)");
        ClientDecimal value = DecimalExtensionsKt.fromLong($this$toPropAccountLiquidationEventData.T());
        PropLiquidationTypeEnum liquidationTypeEnum = $this$toPropAccountLiquidationEventData.V();
        Intrinsics.checkNotNullExpressionValue(liquidationTypeEnum, "getType(...)");
        PropAccountLiquidationEventData.LiquidationType liquidationType = toLiquidationType(liquidationTypeEnum);
        UnitTypeEnum unitTypeEnum = $this$toPropAccountLiquidationEventData.X();
        Intrinsics.checkNotNullExpressionValue(unitTypeEnum, "getUnitType(...)");
        PropAccountLiquidationEventData.UnitType unitType = toUnitType(unitTypeEnum);
        EventTypeEnum eventTypeEnum = $this$toPropAccountLiquidationEventData.Q();
        Intrinsics.checkNotNullExpressionValue(eventTypeEnum, "getEventType(...)");
        EventType eventType = EventTypeMapper.toEventType(eventTypeEnum);
        long eventId = $this$toPropAccountLiquidationEventData.R();
        return new PropAccountLiquidationEventData(unit, value, liquidationType, unitType, eventType, eventId);
    }
}
