// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.chart;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class ChartTO implements Cloneable {
    private ListTO<Long> timestamps;
    private ListTO<Long> open;
    private ListTO<Long> high;
    private ListTO<Long> low;
    private ListTO<Long> close;
    private ListTO<Long> volume;

    public ChartTO() {
    }

    public ChartTO(ListTO<Long> timestamps, ListTO<Long> open, ListTO<Long> high, ListTO<Long> low, ListTO<Long> close, ListTO<Long> volume) {
        this.timestamps = timestamps;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
    }

    public ListTO<Long> getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(ListTO<Long> timestamps) {
        this.timestamps = timestamps;
    }

    public ListTO<Long> getOpen() {
        return open;
    }

    public void setOpen(ListTO<Long> open) {
        this.open = open;
    }

    public ListTO<Long> getHigh() {
        return high;
    }

    public void setHigh(ListTO<Long> high) {
        this.high = high;
    }

    public ListTO<Long> getLow() {
        return low;
    }

    public void setLow(ListTO<Long> low) {
        this.low = low;
    }

    public ListTO<Long> getClose() {
        return close;
    }

    public void setClose(ListTO<Long> close) {
        this.close = close;
    }

    public ListTO<Long> getVolume() {
        return volume;
    }

    public void setVolume(ListTO<Long> volume) {
        this.volume = volume;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChartTO that = (ChartTO) o;
        return Objects.equals(timestamps, that.timestamps) && Objects.equals(open, that.open) && Objects.equals(high, that.high) && Objects.equals(low, that.low) && Objects.equals(close, that.close) && Objects.equals(volume, that.volume);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamps, open, high, low, close, volume);
    }

    @Override
    public ChartTO clone() {
        try {
            return (ChartTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ChartTO{timestamps=" + timestamps + ", open=" + open + ", high=" + high + ", low=" + low + ", close=" + close + ", volume=" + volume + "}";
    }

   public static final ChartTO EMPTY = new ChartTO(new ListTO<>(), new ListTO<>(), new ListTO<>(), new ListTO<>(), new ListTO<>(), new ListTO<>());
   public static final ChartTO C = EMPTY;

   public int getSize() {
       return timestamps.size();
   }

   public int getBarsCount() {
       return timestamps.size();
   }
}
