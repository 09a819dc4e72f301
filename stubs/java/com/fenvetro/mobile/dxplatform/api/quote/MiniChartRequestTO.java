// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.api.util.StringListTO;
import java.util.Objects;

public class MiniChartRequestTO implements Cloneable {
    private StringListTO symbols;

    public MiniChartRequestTO() {
    }

    public MiniChartRequestTO(StringListTO symbols) {
        this.symbols = symbols;
    }

    public StringListTO getSymbols() {
        return symbols;
    }

    public void setSymbols(StringListTO symbols) {
        this.symbols = symbols;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MiniChartRequestTO that = (MiniChartRequestTO) o;
        return Objects.equals(symbols, that.symbols);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbols);
    }

    @Override
    public MiniChartRequestTO clone() {
        try {
            return (MiniChartRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MiniChartRequestTO{symbols=" + symbols + "}";
    }
}
