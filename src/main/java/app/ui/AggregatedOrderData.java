/*
 * Immutable value holder that groups an instrument's symbol, name and code with its list of
 * orders, with equality and hashing over all four fields. One shared EMPTY instance is built in
 * the static initializer and is reached through getEmpty or Companion.getEmpty.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatedOrderData {
    public static final Companion Companion = new Companion(null);
    /**
     * Its strings are the single letters "s", "n" and "c", not empty strings, and its order list
     * is empty. Only an instance with exactly those values equals it.
     */
    public static final AggregatedOrderData EMPTY;
    public final String code;
    public final String instrumentName;
    /**
     * The list reference is kept as passed. Because equals and hashCode read its contents,
     * changing the list later changes both results.
     */
    public final List orders;
    public final String symbol;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Delegates to the static getEmpty, so Kotlin-style and Java-style callers get the same
         * instance.
         */
        public final AggregatedOrderData getEmpty() {
            return AggregatedOrderData.getEmpty();
        }
    }

    static {
        EMPTY = new AggregatedOrderData("s", "n", "c", kotlin.collections.CollectionsKt.emptyList());
    }

    /**
     * A null in any of the four arguments makes the Kotlin check throw before any field is set.
     */
    public AggregatedOrderData(String symbol, String instrumentName, String code, List orders) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.symbol = symbol;
        this.instrumentName = instrumentName;
        this.code = code;
        this.orders = orders;
    }

    public static final AggregatedOrderData getEmpty() {
        return EMPTY;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getInstrumentName() {
        return this.instrumentName;
    }

    public final List getOrders() {
        return this.orders;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. The orders
     * lists compare by content, so two different list objects with equal elements still match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregatedOrderData)) {
            return false;
        }
        AggregatedOrderData aggregatedOrderData = (AggregatedOrderData) obj;
        if (!Intrinsics.areEqual(this.symbol, aggregatedOrderData.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instrumentName, aggregatedOrderData.instrumentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, aggregatedOrderData.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orders, aggregatedOrderData.orders)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier fold with silent int overflow. If all four parts hash to 1:
        // (1*31+1)=32, then 32*31+1=993, then 993*31+1=30784.
        return (((((this.symbol.hashCode() * 31) + this.instrumentName.hashCode()) * 31) + this.code.hashCode()) * 31) + this.orders.hashCode();
    }

    public String toString() {
        return "AggregatedOrderData(symbol=" + this.symbol + ", instrumentName=" + this.instrumentName + ", code=" + this.code + ", orders=" + this.orders + ")";
    }

    public static final int SIZE = 8;
}
