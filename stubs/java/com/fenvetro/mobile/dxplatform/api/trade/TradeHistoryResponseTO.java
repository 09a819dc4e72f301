// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class TradeHistoryResponseTO implements Cloneable {
    private ListTO<TradeHistoryTO> result;

    public TradeHistoryResponseTO() {
    }

    public TradeHistoryResponseTO(ListTO<TradeHistoryTO> result) {
        this.result = result;
    }

    public ListTO<TradeHistoryTO> getResult() {
        return result;
    }

    public void setResult(ListTO<TradeHistoryTO> result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TradeHistoryResponseTO that = (TradeHistoryResponseTO) o;
        return Objects.equals(result, that.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result);
    }

    @Override
    public TradeHistoryResponseTO clone() {
        try {
            return (TradeHistoryResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "TradeHistoryResponseTO{result=" + result + "}";
    }
}
