// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class InstrumentsResponseTO implements Cloneable {
    private ListTO<InstrumentTO> instruments;

    public InstrumentsResponseTO() {
    }

    public InstrumentsResponseTO(ListTO<InstrumentTO> instruments) {
        this.instruments = instruments;
    }

    public ListTO<InstrumentTO> getInstruments() {
        return instruments;
    }

    public void setInstruments(ListTO<InstrumentTO> instruments) {
        this.instruments = instruments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InstrumentsResponseTO that = (InstrumentsResponseTO) o;
        return Objects.equals(instruments, that.instruments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instruments);
    }

    @Override
    public InstrumentsResponseTO clone() {
        try {
            return (InstrumentsResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "InstrumentsResponseTO{instruments=" + instruments + "}";
    }
}
