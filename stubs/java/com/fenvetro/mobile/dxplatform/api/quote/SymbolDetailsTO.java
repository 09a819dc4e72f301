// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import java.util.Objects;

public class SymbolDetailsTO implements Cloneable {
    private InstrumentTO instrument;

    public SymbolDetailsTO() {
    }

    public SymbolDetailsTO(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SymbolDetailsTO that = (SymbolDetailsTO) o;
        return Objects.equals(instrument, that.instrument);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instrument);
    }

    @Override
    public SymbolDetailsTO clone() {
        try {
            return (SymbolDetailsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SymbolDetailsTO{instrument=" + instrument + "}";
    }
}
