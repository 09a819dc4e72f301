/*
 * Defines the messages the trading view reducer handles: bars, chart settings, position indicator
 * availability, the position list, the resolution and symbol information. Each single-value
 * message wraps exactly one value and exposes it through unbox. Static helpers work on the raw
 * value, and the instance methods pass the wrapped field to those helpers, so a wrapper and its
 * raw value share hashing and text. SymbolInfoUpdate, the one two-field message, implements
 * equality and hashing directly over its instrument and symbol information.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview;

import com.fenvetro.aurora.mobile.common.tradingview.LibrarySymbolInfo;
import com.fenvetro.aurora.mobile.common.tradingview.Resolution;
import com.fenvetro.aurora.mobile.model.instrument.Instrument;

import java.util.List;
import java.util.Map;

import app.ui.BarSeries;
import kotlin.jvm.internal.Intrinsics;

// Single-value messages are inline value classes; the static helpers are their box/equals/hashCode/toString forms.
public interface TradingViewIntent {
    final class BarsUpdate implements TradingViewIntent {
        /**
         * Bar history carried by this message; the reducer hands it to the state's withBars.
         */
        public final BarSeries history;

        public BarsUpdate(BarSeries history) {
            this.history = history;
        }

        /**
         * Wraps a raw BarSeries in a new BarsUpdate. Each call allocates, so two boxes of the same
         * series are equal but not identical.
         */
        public static final TradingViewIntent.BarsUpdate box(BarSeries history) {
            return new TradingViewIntent.BarsUpdate(history);
        }

        /**
         * Identity: returns the series unchanged, because the raw form of a BarsUpdate is the
         * series itself.
         */
        public static BarSeries constructorImpl(BarSeries history) {
            return history;
        }

        /**
         * Compares a raw series against o and is true only when o is a BarsUpdate whose unboxed
         * series equals it. For example, equalsImpl(s, box(s)) is true, while equalsImpl(s, s) is
         * false because s is not a BarsUpdate.
         */
        public static boolean equalsImpl(BarSeries history, Object o) {
            if (!(o instanceof TradingViewIntent.BarsUpdate)) {
                return false;
            }
            if (!Intrinsics.areEqual(history, ((TradingViewIntent.BarsUpdate) o).unbox())) {
                return false;
            }
            return true;
        }

        /**
         * Gives the same hash as the raw series, so a box and its series hash alike; requires a
         * non-null series.
         */
        public static int hashCodeImpl(BarSeries history) {
            return history.hashCode();
        }

        public static String toStringImpl(BarSeries history) {
            return "BarsUpdate(history=" + history + ")";
        }

        public final BarSeries unbox() {
            return history;
        }

        @Override
        public boolean equals(Object o) {
            // There is no identity shortcut; equality always goes through the static helper with
            // this instance's series.
            return equalsImpl(history, o);
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(history);
        }

        @Override
        public String toString() {
            return toStringImpl(history);
        }
    }

    final class ChartSettingsUpdate implements TradingViewIntent {
        /**
         * Settings map stored by reference. Equality uses Map.equals, so two maps with the same
         * entries match regardless of insertion order.
         */
        public final Map settings;

        public ChartSettingsUpdate(Map settings) {
            this.settings = settings;
        }

        public static final TradingViewIntent.ChartSettingsUpdate box(Map settings) {
            return new TradingViewIntent.ChartSettingsUpdate(settings);
        }

        public static Map constructorImpl(Map settings) {
            return settings;
        }

        /**
         * Follows the same rule as BarsUpdate: o must be a ChartSettingsUpdate, and a bare Map
         * never matches.
         */
        public static boolean equalsImpl(Map settings, Object o) {
            if (!(o instanceof TradingViewIntent.ChartSettingsUpdate)) {
                return false;
            }
            if (!Intrinsics.areEqual(settings, ((TradingViewIntent.ChartSettingsUpdate) o).unbox())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(Map settings) {
            // A Map's hash is the sum of its entry hashes, so it also ignores entry order;
            // requires a non-null map.
            return settings.hashCode();
        }

        public static String toStringImpl(Map settings) {
            return "ChartSettingsUpdate(settings=" + settings + ")";
        }

        public final Map unbox() {
            return settings;
        }

        @Override
        public boolean equals(Object o) {
            return equalsImpl(settings, o);
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(settings);
        }

        @Override
        public String toString() {
            return toStringImpl(settings);
        }
    }

    final class PositionIndicatorsAvailabilityUpdate implements TradingViewIntent {
        /**
         * Availability flag. The reducer maps true to an empty set and false to a set holding
         * TradingViewFeature.PositionIndicators.
         */
        public final boolean isAvailable;

        public PositionIndicatorsAvailabilityUpdate(boolean isAvailable) {
            this.isAvailable = isAvailable;
        }

        public static final TradingViewIntent.PositionIndicatorsAvailabilityUpdate box(boolean isAvailable) {
            return new TradingViewIntent.PositionIndicatorsAvailabilityUpdate(isAvailable);
        }

        /**
         * Primitive identity, so this message has no null case.
         */
        public static boolean constructorImpl(boolean isAvailable) {
            return isAvailable;
        }

        public static boolean equalsImpl(boolean isAvailable, Object o) {
            if (!(o instanceof TradingViewIntent.PositionIndicatorsAvailabilityUpdate)) {
                return false;
            }
            // Plain boolean comparison, since the wrapped value is a primitive.
            return isAvailable == ((TradingViewIntent.PositionIndicatorsAvailabilityUpdate) o).unbox();
        }

        public static int hashCodeImpl(boolean isAvailable) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the only two possible
            // messages hash to those values.
            return Boolean.hashCode(isAvailable);
        }

        public static String toStringImpl(boolean isAvailable) {
            return "PositionIndicatorsAvailabilityUpdate(isAvailable=" + isAvailable + ")";
        }

        public final boolean unbox() {
            return isAvailable;
        }

        @Override
        public boolean equals(Object o) {
            return equalsImpl(isAvailable, o);
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(isAvailable);
        }

        @Override
        public String toString() {
            return toStringImpl(isAvailable);
        }
    }

    final class PositionListUpdate implements TradingViewIntent {
        /**
         * Raw list of positions, not yet filtered; the reducer keeps only the entries whose
         * instrument symbol matches the state's symbol.
         */
        public final List positions;

        public PositionListUpdate(List positions) {
            this.positions = positions;
        }

        public static final TradingViewIntent.PositionListUpdate box(List positions) {
            return new TradingViewIntent.PositionListUpdate(positions);
        }

        public static List constructorImpl(List positions) {
            return positions;
        }

        public static boolean equalsImpl(List positions, Object o) {
            if (!(o instanceof TradingViewIntent.PositionListUpdate)) {
                return false;
            }
            // List equality is element-wise and order-sensitive, so the same positions in another
            // order make a different update.
            if (!Intrinsics.areEqual(positions, ((TradingViewIntent.PositionListUpdate) o).unbox())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(List positions) {
            return positions.hashCode();
        }

        public static String toStringImpl(List positions) {
            return "PositionListUpdate(positions=" + positions + ")";
        }

        public final List unbox() {
            return positions;
        }

        @Override
        public boolean equals(Object o) {
            return equalsImpl(positions, o);
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(positions);
        }

        @Override
        public String toString() {
            return toStringImpl(positions);
        }
    }

    final class ResolutionChanged implements TradingViewIntent {
        /**
         * New chart resolution; the reducer writes it into the sixth state field and leaves the
         * others unchanged.
         */
        public final Resolution value;

        public ResolutionChanged(Resolution value) {
            this.value = value;
        }

        public static final TradingViewIntent.ResolutionChanged box(Resolution value) {
            return new TradingViewIntent.ResolutionChanged(value);
        }

        public static Resolution constructorImpl(Resolution value) {
            return value;
        }

        public static boolean equalsImpl(Resolution value, Object o) {
            if (!(o instanceof TradingViewIntent.ResolutionChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(value, ((TradingViewIntent.ResolutionChanged) o).unbox())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(Resolution value) {
            // Requires a non-null resolution, because its hashCode is called directly.
            return value.hashCode();
        }

        public static String toStringImpl(Resolution value) {
            return "ResolutionChanged(value=" + value + ")";
        }

        public final Resolution unbox() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return equalsImpl(value, o);
        }

        @Override
        public int hashCode() {
            return hashCodeImpl(value);
        }

        @Override
        public String toString() {
            return toStringImpl(value);
        }
    }

    final class SymbolInfoUpdate implements TradingViewIntent {
        /**
         * Instrument and symbol information travel together in one message, so the reducer
         * replaces both fields in a single copy.
         */
        public final Instrument instrument;
        public final LibrarySymbolInfo symbolInfo;

        public SymbolInfoUpdate(Instrument instrument, LibrarySymbolInfo symbolInfo) {
            this.instrument = instrument;
            this.symbolInfo = symbolInfo;
        }

        public final Instrument getInstrument() {
            return instrument;
        }

        public final LibrarySymbolInfo getSymbolInfo() {
            return symbolInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TradingViewIntent.SymbolInfoUpdate)) {
                return false;
            }
            TradingViewIntent.SymbolInfoUpdate other = (TradingViewIntent.SymbolInfoUpdate) o;
            if (!Intrinsics.areEqual(instrument, other.instrument)) {
                return false;
            }
            if (!Intrinsics.areEqual(symbolInfo, other.symbolInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as instrument hash * 31 + symbolInfo hash. Both fields must be non-null for
            // hashing, while equals accepts nulls.
            return instrument.hashCode() * 31 + symbolInfo.hashCode();
        }

        @Override
        public String toString() {
            return "SymbolInfoUpdate(instrument=" + instrument + ", symbolInfo=" + symbolInfo + ")";
        }
    }
}
