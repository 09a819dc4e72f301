/*
 * Immutable quote value holding bid and ask prices as PipsText, the spread as a ClientDecimal, and
 * the instrument data. All four must be non-null at construction. Equality and hashing cover every
 * field, so two quotes are equal only when bid, ask, spread and instrument data all match.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteData2 {

    public final PipsText ask;

    public final PipsText bid;

    public final InstrumentData instrumentData;

    public final ClientDecimal spread;

    public QuoteData2(PipsText bid, PipsText ask, ClientDecimal spread, InstrumentData instrumentData) {
        // Each check throws on null, which is what lets hashCode call hashCode on the fields
        // without guarding them.
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(spread, "spread");
        Intrinsics.checkNotNullParameter(instrumentData, "instrumentData");
        this.bid = bid;
        this.ask = ask;
        this.spread = spread;
        this.instrumentData = instrumentData;
    }

    public final PipsText getAsk() {
        return this.ask;
    }

    public final PipsText getBid() {
        return this.bid;
    }

    public final InstrumentData getInstrumentData() {
        return this.instrumentData;
    }

    public final ClientDecimal getSpread() {
        return this.spread;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuoteData2)) {
            return false;
        }
        QuoteData2 quoteData2 = (QuoteData2) object;
        if (!Intrinsics.areEqual(this.bid, quoteData2.bid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ask, quoteData2.ask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spread, quoteData2.spread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instrumentData, quoteData2.instrumentData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order bid, ask, spread, instrumentData, the
        // same fields equals compares. For field hashes 1, 2, 3 and 4 this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.bid.hashCode() * 31) + this.ask.hashCode()) * 31) + this.spread.hashCode()) * 31) + this.instrumentData.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with QuoteData, not the class name.
        return "QuoteData(bid=" + this.bid + ", ask=" + this.ask + ", spread=" + this.spread + ", instrumentData=" + this.instrumentData + ")";
    }
}
