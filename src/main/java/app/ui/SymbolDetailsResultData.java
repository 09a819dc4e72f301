/*
 * Immutable value holding low, current and high decimals plus instrument details; the constructor
 * rejects a null for any of them. Equality compares all four fields, hashCode folds them with the
 * multiply-by-31 scheme, and toString lists each by name.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class SymbolDetailsResultData {
    public final ClientDecimal current;
    public final InstrumentDetails instrumentDetails;
    public final ClientDecimal low;
    public final ClientDecimal high;

    /**
     * Parameter order is low, current, high, details; note it differs from the field declaration
     * order.
     */
    public SymbolDetailsResultData(ClientDecimal low, ClientDecimal current, ClientDecimal high, InstrumentDetails instrumentDetails) {
        Intrinsics.checkNotNullParameter(low, "low");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(high, "high");
        Intrinsics.checkNotNullParameter(instrumentDetails, "instrumentDetails");
        this.low = low;
        this.current = current;
        this.high = high;
        this.instrumentDetails = instrumentDetails;
    }

    public final InstrumentDetails getInstrumentDetails() {
        return this.instrumentDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, since the class is final and no subclass can match.
        if (!(other instanceof SymbolDetailsResultData)) {
            return false;
        }
        SymbolDetailsResultData symbolDetailsResultData = (SymbolDetailsResultData) other;
        // Fields are checked in order low, current, high, details, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.low, symbolDetailsResultData.low)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, symbolDetailsResultData.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.high, symbolDetailsResultData.high)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instrumentDetails, symbolDetailsResultData.instrumentDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((low*31+current)*31+high)*31+details with int wraparound; hashes 1, 2, 3, 4
        // give 31810.
        return ((((this.low.hashCode() * 31) + this.current.hashCode()) * 31 + this.high.hashCode()) * 31) + this.instrumentDetails.hashCode();
    }

    @Override
    public String toString() {
        return "SymbolDetailsResultData(low=" + this.low + ", current=" + this.current + ", high=" + this.high + ", instrumentDetails=" + this.instrumentDetails + ")";
    }
}
