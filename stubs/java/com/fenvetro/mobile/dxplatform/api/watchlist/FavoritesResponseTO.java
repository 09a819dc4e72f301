// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class FavoritesResponseTO implements Cloneable {
    private ListTO<InstrumentTO> instruments;

    public FavoritesResponseTO() {
    }

    public FavoritesResponseTO(ListTO<InstrumentTO> instruments) {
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
        FavoritesResponseTO that = (FavoritesResponseTO) o;
        return Objects.equals(instruments, that.instruments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instruments);
    }

    @Override
    public FavoritesResponseTO clone() {
        try {
            return (FavoritesResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "FavoritesResponseTO{instruments=" + instruments + "}";
    }
}
