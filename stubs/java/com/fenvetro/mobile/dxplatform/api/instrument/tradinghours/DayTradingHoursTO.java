// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument.tradinghours;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class DayTradingHoursTO implements Cloneable {
    private int dayOfWeek;
    private ListTO<TimeRangeTO> timeRanges;

    public DayTradingHoursTO() {
    }

    public DayTradingHoursTO(int dayOfWeek, ListTO<TimeRangeTO> timeRanges) {
        this.dayOfWeek = dayOfWeek;
        this.timeRanges = timeRanges;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public ListTO<TimeRangeTO> getTimeRanges() {
        return timeRanges;
    }

    public void setTimeRanges(ListTO<TimeRangeTO> timeRanges) {
        this.timeRanges = timeRanges;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DayTradingHoursTO that = (DayTradingHoursTO) o;
        return dayOfWeek == that.dayOfWeek && Objects.equals(timeRanges, that.timeRanges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dayOfWeek, timeRanges);
    }

    @Override
    public DayTradingHoursTO clone() {
        try {
            return (DayTradingHoursTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "DayTradingHoursTO{dayOfWeek=" + dayOfWeek + ", timeRanges=" + timeRanges + "}";
    }
}
