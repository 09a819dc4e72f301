// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.prop;

import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.EventTypeEnum;
import java.util.Objects;

public class PropAccountLiquidationEventTO extends EventTO implements Cloneable {
    private PropLiquidationTypeEnum liquidationType;
    private UnitTypeEnum unitType;
    private String unit;
    private long value;

    public PropAccountLiquidationEventTO() {
    }

    public PropLiquidationTypeEnum getLiquidationType() {
        return liquidationType;
    }

    public void setLiquidationType(PropLiquidationTypeEnum liquidationType) {
        this.liquidationType = liquidationType;
    }

    public UnitTypeEnum getUnitType() {
        return unitType;
    }

    public void setUnitType(UnitTypeEnum unitType) {
        this.unitType = unitType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropAccountLiquidationEventTO that = (PropAccountLiquidationEventTO) o;
        return Objects.equals(liquidationType, that.liquidationType) && Objects.equals(unitType, that.unitType) && Objects.equals(unit, that.unit) && value == that.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(liquidationType, unitType, unit, value);
    }

    @Override
    public PropAccountLiquidationEventTO clone() {
        try {
            return (PropAccountLiquidationEventTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "PropAccountLiquidationEventTO{liquidationType=" + liquidationType + ", unitType=" + unitType + ", unit=" + unit + ", value=" + value + "}";
    }

   public EventTypeEnum Q() {
       return getEventType();
   }

   public long R() {
       return getEventId();
   }

   public long T() {
       return value;
   }

   public PropLiquidationTypeEnum V() {
       return liquidationType;
   }

   public String W() {
       return unit;
   }

   public UnitTypeEnum X() {
       return unitType;
   }
}
