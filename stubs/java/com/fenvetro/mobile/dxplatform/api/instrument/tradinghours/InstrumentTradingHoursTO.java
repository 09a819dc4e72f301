// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument.tradinghours;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class InstrumentTradingHoursTO implements Cloneable {
    private ListTO<DayTradingHoursTO> tradingHours;

    public InstrumentTradingHoursTO() {
    }

    public InstrumentTradingHoursTO(ListTO<DayTradingHoursTO> tradingHours) {
        this.tradingHours = tradingHours;
    }

    public ListTO<DayTradingHoursTO> getTradingHours() {
        return tradingHours;
    }

    public void setTradingHours(ListTO<DayTradingHoursTO> tradingHours) {
        this.tradingHours = tradingHours;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InstrumentTradingHoursTO that = (InstrumentTradingHoursTO) o;
        return Objects.equals(tradingHours, that.tradingHours);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tradingHours);
    }

    @Override
    public InstrumentTradingHoursTO clone() {
        try {
            return (InstrumentTradingHoursTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "InstrumentTradingHoursTO{tradingHours=" + tradingHours + "}";
    }
}
