package com.fenvetro.dxmarket.client.transport.events;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropAccountLiquidationEventTO;
import com.fenvetro.mobile.dxplatform.api.events.prop.PropLiquidationTypeEnum;
import com.fenvetro.mobile.dxplatform.api.events.prop.UnitTypeEnum;

import app.ui.DecimalExtensionsKt;
import app.ui.EventTypeMapper;
import app.ui.id3;

public abstract class PropAccountLiquidationMappingKt {
    /**
     * Only the `x` and `w` constants are recognised. Every other value maps to `UNDEFINED` rather
     * than failing.
     */
    public static final PropAccountLiquidationEventData.LiquidationType toLiquidationType(PropLiquidationTypeEnum $this$toLiquidationType) {
        id3.h($this$toLiquidationType, "<this>");
        return id3.c($this$toLiquidationType, PropLiquidationTypeEnum.x) ? PropAccountLiquidationEventData.LiquidationType.DRAWDOWN : id3.c($this$toLiquidationType, PropLiquidationTypeEnum.w) ? PropAccountLiquidationEventData.LiquidationType.TARGET : PropAccountLiquidationEventData.LiquidationType.UNDEFINED;
    }

    public static final PropAccountLiquidationEventData.UnitType toUnitType(UnitTypeEnum $this$toUnitType) {
        id3.h($this$toUnitType, "<this>");
        // Note the order here: `w` maps to `PERCENT` and `x` maps to `CURRENCY`, unlike the
        // pairing in `toLiquidationType`. Any other value maps to `UNDEFINED`.
        return id3.c($this$toUnitType, UnitTypeEnum.w) ? PropAccountLiquidationEventData.UnitType.PERCENT : id3.c($this$toUnitType, UnitTypeEnum.x) ? PropAccountLiquidationEventData.UnitType.CURRENCY : PropAccountLiquidationEventData.UnitType.UNDEFINED;
    }

    /**
     * Builds the client event from the transport object, converting each enum through the mappers
     * above and `EventTypeMapper`.
     */
    public static final PropAccountLiquidationEventData toPropAccountLiquidationEventData(PropAccountLiquidationEventTO $this$toPropAccountLiquidationEventData) {
        id3.h($this$toPropAccountLiquidationEventData, "<this>");
        String unit = $this$toPropAccountLiquidationEventData.W();
        id3.g(unit, "getUnit(...)");
        ClientDecimal value = DecimalExtensionsKt.fromLong($this$toPropAccountLiquidationEventData.T());
        PropLiquidationTypeEnum liquidationTypeEnum = $this$toPropAccountLiquidationEventData.V();
        id3.g(liquidationTypeEnum, "getType(...)");
        PropAccountLiquidationEventData.LiquidationType liquidationType = toLiquidationType(liquidationTypeEnum);
        UnitTypeEnum unitTypeEnum = $this$toPropAccountLiquidationEventData.X();
        id3.g(unitTypeEnum, "getUnitType(...)");
        PropAccountLiquidationEventData.UnitType unitType = toUnitType(unitTypeEnum);
        EventTypeEnum eventTypeEnum = $this$toPropAccountLiquidationEventData.Q();
        id3.g(eventTypeEnum, "getEventType(...)");
        EventType eventType = EventTypeMapper.toEventType(eventTypeEnum);
        long eventId = $this$toPropAccountLiquidationEventData.R();
        // The arguments are positional. `unit` is the `String` from `W()`, and the numeric amount
        // is `value`. Keep this order if the constructor changes.
        return new PropAccountLiquidationEventData(unit, value, liquidationType, unitType, eventType, eventId);
    }
}
