/*
 * Holds an immutable record for one account and instrument: symbol, instrument name, account id
 * and code, a second code, a size, an fpl amount and a list of PositionData2 entries. The
 * constructor rejects null references and derives side from size through Side.Companion.fromSize,
 * so side is never passed in. equals, hashCode and toString cover the eight constructor values but
 * not side, which follows from size. EMPTY is built once in the static initializer and gives
 * callers a non-null placeholder.
 */
package com.fenvetro.dxmarket.client.transport.positions;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.NaN;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatedPositionData2 {
    /**
     * Stateless holder, created with a null marker that its marker constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    // Placeholder instance with empty strings, NaN amounts and no positions.
    public static final AggregatedPositionData2 EMPTY;

    /**
     * Set only in the constructor from size, and left out of equals, hashCode and toString.
     */
    public final Side side;

    public final int accountId;

    public final String code;

    public final String instrumentName;

    public final List<PositionData2> positionsList;

    public final ClientDecimal size;

    public final ClientDecimal fpl;

    /**
     * Filled from the constructor's accountCode argument, returned by getAccountCode and printed
     * as accountCode by toString.
     */
    public final String accountCode2;

    public final String symbol;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Every reference argument is checked before any field is assigned, so a null aborts
     * construction with an exception naming that parameter; accountId is a primitive and needs no
     * check.
     */
    public AggregatedPositionData2(String symbol, String instrumentName, int accountId, String accountCode, String code, ClientDecimal size, ClientDecimal fpl, List<PositionData2> positionsList) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(accountCode, "accountCode");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(fpl, "fpl");
        Intrinsics.checkNotNullParameter(positionsList, "positionsList");
        this.symbol = symbol;
        this.instrumentName = instrumentName;
        this.accountId = accountId;
        this.accountCode2 = accountCode;
        this.code = code;
        this.size = size;
        this.fpl = fpl;
        // Kept as the passed reference rather than copied, so equals and hashCode read whatever
        // that list holds when they are called.
        this.positionsList = positionsList;
        // Runs after size is assigned and reads the same argument, so side matches the stored size
        // for the life of the object.
        this.side = Side.Companion.fromSize(size);
    }

    public final String getAccountCode() {
        return this.accountCode2;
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

    public final String getInstrumentName() {
        return this.instrumentName;
    }

    public final List<PositionData2> getPositionsList() {
        return this.positionsList;
    }

    public final Side getSide() {
        return this.side;
    }

    public final ClientDecimal getSize() {
        return this.size;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    /**
     * Compares fields in constructor order through Intrinsics.areEqual, which is null-safe and
     * otherwise calls equals on the left value; side is not compared, but size is.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AggregatedPositionData2)) {
            return false;
        }
        AggregatedPositionData2 aggregatedPositionData = (AggregatedPositionData2) other;
        if (!Intrinsics.areEqual(this.symbol, aggregatedPositionData.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instrumentName, aggregatedPositionData.instrumentName)) {
            return false;
        }
        if (this.accountId != aggregatedPositionData.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountCode2, aggregatedPositionData.accountCode2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, aggregatedPositionData.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, aggregatedPositionData.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fpl, aggregatedPositionData.fpl)) {
            return false;
        }
        return Intrinsics.areEqual(this.positionsList, aggregatedPositionData.positionsList);
    }

    public int hashCode() {
        // Folds the eight compared fields with multiplier 31 in equals order, so equal instances
        // hash alike. For example, hashes 1 and 2 for symbol and instrumentName give 1*31+2 = 33
        // before accountId is mixed in, and int overflow wraps.
        return (((((((((((((this.symbol.hashCode() * 31) + this.instrumentName.hashCode()) * 31) + this.accountId) * 31) + this.accountCode2.hashCode()) * 31) + this.code.hashCode()) * 31) + this.size.hashCode()) * 31) + this.fpl.hashCode()) * 31) + this.positionsList.hashCode();
    }

    public String toString() {
        // Prints the label AggregatedPositionData and the name accountCode rather than the Java
        // class and field names, and omits side.
        return "AggregatedPositionData(symbol=" + this.symbol + ", instrumentName=" + this.instrumentName + ", accountId=" + this.accountId + ", accountCode=" + this.accountCode2 + ", code=" + this.code + ", size=" + this.size + ", fpl=" + this.fpl + ", positionsList=" + this.positionsList + ")";
    }

    static {
        // NaN.INSTANCE fills both size and fpl, so EMPTY.side is whatever fromSize returns for
        // NaN; the strings are empty and the list comes from CollectionsKt.emptyList.
        ClientDecimal nan = NaN.INSTANCE;
        EMPTY = new AggregatedPositionData2("", "", 0, "", "", nan, nan, CollectionsKt.emptyList());
    }
}
