/*
 * Holds an immutable record of one position: instrument data, price, account id and code, a code,
 * size, fpl, change and opening times as longs, and take-profit and stop-loss amounts. The
 * constructor rejects null references and derives side from size through Side.Companion.fromSize,
 * so side cannot disagree with size. equals, hashCode and toString cover all eleven constructor
 * values but not side. EMPTY gives a non-null placeholder built from InstrumentData's EMPTY, NaN
 * amounts and zero times. AggregatedPositionData2 holds lists of these records.
 */
package com.fenvetro.dxmarket.client.transport.positions;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.dxmarket.client.transport.base.NaN;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PositionData2 {
    /**
     * Stateless holder, created with a null marker that its marker constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    // Placeholder instance with empty instrument, NaN amounts and zero times.
    public static final PositionData2 EMPTY;

    public final int accountId;

    public final String accountCode;

    public final String code;

    public final ClientDecimal fpl;
    /**
     * Has no getter in this class, so it is read only through the public field, yet it still
     * counts in equals, hashCode and toString.
     */
    public final long changeTime;
    public final long openingTime;

    public final ClientDecimal size;

    public final ClientDecimal stopLossValue;

    public final ClientDecimal takeProfitValue;

    public final InstrumentData instrumentData;

    public final ClientDecimal price;

    /**
     * Computed in the constructor from size and excluded from equals, hashCode and toString.
     */
    public final Side side;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * The eight reference arguments are checked before any field is assigned, so a null aborts
     * construction with an exception naming that parameter. accountId and both times are
     * primitives and are accepted as given, including 0 or negative values.
     */
    public PositionData2(InstrumentData instrumentData, ClientDecimal price, int accountId, String accountCode, String code, ClientDecimal size, ClientDecimal fpl, long changeTime, long openingTime, ClientDecimal takeProfitValue, ClientDecimal stopLossValue) {
        Intrinsics.checkNotNullParameter(instrumentData, "instrumentData");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(accountCode, "accountCode");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(fpl, "fpl");
        Intrinsics.checkNotNullParameter(takeProfitValue, "takeProfitValue");
        Intrinsics.checkNotNullParameter(stopLossValue, "stopLossValue");
        this.instrumentData = instrumentData;
        this.price = price;
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.code = code;
        this.size = size;
        this.fpl = fpl;
        this.changeTime = changeTime;
        this.openingTime = openingTime;
        this.takeProfitValue = takeProfitValue;
        this.stopLossValue = stopLossValue;
        // Runs after size is stored and reads the same argument, so side matches the stored size.
        this.side = Side.Companion.fromSize(size);
    }

    public final String getAccountCode() {
        return this.accountCode;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final String getCode() {
        return this.code;
    }

    public final ClientDecimal getFpl() {
        return this.fpl;
    }

    public final InstrumentData getInstrumentData() {
        return this.instrumentData;
    }

    public final long getOpeningTime() {
        return this.openingTime;
    }

    public final ClientDecimal getPrice() {
        return this.price;
    }

    public final Side getSide() {
        return this.side;
    }

    public final ClientDecimal getSize() {
        return this.size;
    }

    public final ClientDecimal getStopLossValue() {
        return this.stopLossValue;
    }

    public final ClientDecimal getTakeProfitValue() {
        return this.takeProfitValue;
    }

    /**
     * Compares the eleven constructor values in constructor order, primitives with != and
     * references through the null-safe Intrinsics.areEqual; side is skipped, but size is compared.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PositionData2)) {
            return false;
        }
        PositionData2 positionData = (PositionData2) other;
        if (!Intrinsics.areEqual(this.instrumentData, positionData.instrumentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, positionData.price)) {
            return false;
        }
        if (this.accountId != positionData.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountCode, positionData.accountCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, positionData.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, positionData.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fpl, positionData.fpl)) {
            return false;
        }
        // Because changeTime counts, two records that differ only in changeTime are unequal.
        if (this.changeTime != positionData.changeTime) {
            return false;
        }
        if (this.openingTime != positionData.openingTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeProfitValue, positionData.takeProfitValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.stopLossValue, positionData.stopLossValue);
    }

    public int hashCode() {
        // Folds the same eleven values with multiplier 31 in equals order. Long.hashCode XORs the
        // high and low 32 bits, so Long.hashCode(1L) is 1 and Long.hashCode(1L << 32) is also 1,
        // and such times collide without breaking equals.
        return (((((((((((((((((((this.instrumentData.hashCode() * 31) + this.price.hashCode()) * 31) + this.accountId) * 31) + this.accountCode.hashCode()) * 31) + this.code.hashCode()) * 31) + this.size.hashCode()) * 31) + this.fpl.hashCode()) * 31) + Long.hashCode(this.changeTime)) * 31) + Long.hashCode(this.openingTime)) * 31) + this.takeProfitValue.hashCode()) * 31) + this.stopLossValue.hashCode();
    }

    public String toString() {
        // Prints the label PositionData and leaves out side.
        return "PositionData(instrumentData=" + this.instrumentData + ", price=" + this.price + ", accountId=" + this.accountId + ", accountCode=" + this.accountCode + ", code=" + this.code + ", size=" + this.size + ", fpl=" + this.fpl + ", changeTime=" + this.changeTime + ", openingTime=" + this.openingTime + ", takeProfitValue=" + this.takeProfitValue + ", stopLossValue=" + this.stopLossValue + ")";
    }

    static {
        // The InstrumentData EMPTY and NaN.INSTANCE supply the object values, so EMPTY.side is
        // whatever fromSize returns for NaN.
        ClientDecimal nan = NaN.INSTANCE;
        EMPTY = new PositionData2(InstrumentData.Companion.getEMPTY(), nan, 0, "", "", nan, nan, 0L, 0L, nan, nan);
    }
}
