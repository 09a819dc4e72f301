/*
 * Declares the contract of a chart store: the actions it accepts, the state it publishes and the
 * marker type for the events it emits. Each action is a small immutable value with field-wise
 * equals and hashCode, so two actions with the same content are equal. The store's state starts
 * from Companion.create, with only the symbol and resolution set and empty positions and disabled
 * features. It then changes only by replacement through copy or withBars, and withBars moves the
 * current bars into previousBars. The Map, List and Set fields are declared as raw types.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview;

import com.fenvetro.aurora.mobile.common.tradingview.LibrarySymbolInfo;
import com.fenvetro.aurora.mobile.common.tradingview.Resolution;
import com.fenvetro.aurora.mobile.model.instrument.Instrument;

import com.arkivanov.mvikotlin.core.store.Store;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.BarSeries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.DecimalValue;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The three type arguments follow MVIKotlin's Store: Action values are the intents the store
 * accepts, State2 is the state it publishes, and Event is the type of the labels it emits.
 */
public interface TradingViewFeature2 extends Store<TradingViewFeature2.Action, TradingViewFeature2.State2, TradingViewFeature2.Event> {
    public interface Action {
        /**
         * Asks for a new chart resolution. Equality and the hash both come from the single
         * non-null resolution.
         */
        final class ChangeResolution implements Action {
            public final Resolution resolution;

            public ChangeResolution(Resolution resolution) {
                Intrinsics.checkNotNullParameter(resolution, "resolution");
                this.resolution = resolution;
            }

            public final Resolution getResolution() {
                return this.resolution;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeResolution)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.resolution, ((ChangeResolution) obj).resolution)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.resolution.hashCode();
            }

            @Override
            public String toString() {
                return "ChangeResolution(resolution=" + this.resolution + ")";
            }
        }

        /**
         * Asks for bars between from and to at a given resolution, together with a countBack
         * count. Only from and resolution have getters, so to and countBack are read through their
         * public fields.
         */
        final class LoadHistory implements Action {
            public final int countBack;
            public final long from;
            public final long to;
            public final Resolution resolution;

            public LoadHistory(long from, long to, Resolution resolution, int countBack) {
                Intrinsics.checkNotNullParameter(resolution, "resolution");
                this.from = from;
                this.to = to;
                this.resolution = resolution;
                this.countBack = countBack;
            }

            public final long getFrom() {
                return this.from;
            }

            public final Resolution getResolution() {
                return this.resolution;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadHistory)) {
                    return false;
                }
                LoadHistory loadHistory = (LoadHistory) obj;
                if (this.from != loadHistory.from) {
                    return false;
                }
                if (this.to != loadHistory.to) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.resolution, loadHistory.resolution)) {
                    return false;
                }
                if (this.countBack != loadHistory.countBack) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Long.hashCode XORs the high and low 32 bits of a value, so a from or to of 0
                // adds 0 before the multiply by 31. The fields are folded in the same order that
                // equals checks them.
                return (((((Long.hashCode(this.from) * 31) + Long.hashCode(this.to)) * 31) + this.resolution.hashCode()) * 31) + Integer.hashCode(this.countBack);
            }

            @Override
            public String toString() {
                return "LoadHistory(from=" + this.from + ", to=" + this.to + ", resolution=" + this.resolution + ", countBack=" + this.countBack + ")";
            }
        }

        /**
         * Action that carries no data. INSTANCE is provided for shared use, but the constructor is
         * not private, and equals matches any LoadPositions. Any two instances therefore count as
         * the same action.
         */
        public final class LoadPositions implements Action {
            public static final LoadPositions INSTANCE = new LoadPositions();

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof LoadPositions);
            }

            @Override
            public int hashCode() {
                // Returns a fixed value, so all instances hash alike. This matches equals, which
                // treats every LoadPositions as equal.
                return -1361672177;
            }

            @Override
            public String toString() {
                return "LoadPositions";
            }
        }

        /**
         * Carries only the price at which the new-order button was pressed, and the constructor
         * rejects a null price.
         */
        final class NewOrderButtonClick implements Action {
            public final DecimalValue price;

            public NewOrderButtonClick(DecimalValue price) {
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
            }

            public final DecimalValue getPrice() {
                return this.price;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NewOrderButtonClick)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.price, ((NewOrderButtonClick) obj).price)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.price.hashCode();
            }

            @Override
            public String toString() {
                return "NewOrderButtonClick(price=" + this.price + ")";
            }
        }

        /**
         * Asks for the setting stored under key to be removed. It carries only the non-null key.
         */
        final class RemoveSettingsValue implements Action {
            public final String key;

            public RemoveSettingsValue(String key) {
                Intrinsics.checkNotNullParameter(key, "key");
                this.key = key;
            }

            public final String getKey() {
                return this.key;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RemoveSettingsValue)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.key, ((RemoveSettingsValue) obj).key)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.key.hashCode();
            }

            @Override
            public String toString() {
                return "RemoveSettingsValue(key=" + this.key + ")";
            }
        }

        /**
         * Asks for a settings entry to be stored. The constructor rejects a null key or a null
         * value, so removing an entry has to go through RemoveSettingsValue.
         */
        final class SetSettingsValue implements Action {
            public final String key;
            public final String value;

            public SetSettingsValue(String key, String value) {
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.key = key;
                this.value = value;
            }

            public final String getKey() {
                return this.key;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetSettingsValue)) {
                    return false;
                }
                SetSettingsValue setSettingsValue = (SetSettingsValue) obj;
                if (!Intrinsics.areEqual(this.key, setSettingsValue.key)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, setSettingsValue.value)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For example, a key of "a" (hash 97) and a value of "b" (hash 98) give 97 * 31 +
                // 98 = 3105.
                return (this.key.hashCode() * 31) + this.value.hashCode();
            }

            @Override
            public String toString() {
                return "SetSettingsValue(key=" + this.key + ", value=" + this.value + ")";
            }
        }
    }

    /**
     * Marker with no members. Any type that implements it can be emitted as a label by the store.
     */
    public interface Event {
    }

    /**
     * Immutable snapshot of the chart screen. symbol, resolution, positions and disabledFeatures
     * are checked to be non-null. instrument, symbolInfo, bars, previousBars and initialSettings
     * may be null, and create leaves all five as null.
     */
    public final class State2 {
        public static final Companion Companion = new Companion(null);
        public final BarSeries bars;
        public final Set disabledFeatures;
        public final Map initialSettings;
        public final Instrument instrument;
        public final List positions;
        public final BarSeries previousBars;
        public final Resolution resolution;
        public final String symbol;
        public final LibrarySymbolInfo symbolInfo;

        public State2(String symbol, Instrument instrument, LibrarySymbolInfo symbolInfo, BarSeries bars, BarSeries previousBars, Resolution resolution, Map initialSettings, List positions, Set disabledFeatures) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(resolution, "resolution");
            Intrinsics.checkNotNullParameter(positions, "positions");
            Intrinsics.checkNotNullParameter(disabledFeatures, "disabledFeatures");
            this.symbol = symbol;
            this.instrument = instrument;
            this.symbolInfo = symbolInfo;
            this.bars = bars;
            this.previousBars = previousBars;
            this.resolution = resolution;
            this.initialSettings = initialSettings;
            this.positions = positions;
            this.disabledFeatures = disabledFeatures;
        }

        // Each set bit in the mask keeps the corresponding current value instead of the passed one.
        public static State2 copy$default(State2 state, String symbol, Instrument instrument, LibrarySymbolInfo symbolInfo, BarSeries bars, BarSeries previousBars, Resolution resolution, Map initialSettings, List positions, Set disabledFeatures, int mask, Object unused) {
            // The mask bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 map to the nine parameters in
            // order, from symbol to disabledFeatures. For example, a mask of 1 keeps the current
            // symbol. The trailing Object argument is never read.
            int flags = mask;
            return state.copy((flags & 1) != 0 ? state.symbol : symbol, (flags & 2) != 0 ? state.instrument : instrument, (flags & 4) != 0 ? state.symbolInfo : symbolInfo, (flags & 8) != 0 ? state.bars : bars, (flags & 16) != 0 ? state.previousBars : previousBars, (flags & 32) != 0 ? state.resolution : resolution, (flags & 64) != 0 ? state.initialSettings : initialSettings, (flags & 128) != 0 ? state.positions : positions, (flags & 256) != 0 ? state.disabledFeatures : disabledFeatures);
        }

        /**
         * Runs the same null checks as the constructor, so a copy cannot clear a required field.
         * It always returns a new State2 and leaves the receiver unchanged.
         */
        public final State2 copy(String symbol, Instrument instrument, LibrarySymbolInfo symbolInfo, BarSeries bars, BarSeries previousBars, Resolution resolution, Map initialSettings, List positions, Set disabledFeatures) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(resolution, "resolution");
            Intrinsics.checkNotNullParameter(positions, "positions");
            Intrinsics.checkNotNullParameter(disabledFeatures, "disabledFeatures");
            return new State2(symbol, instrument, symbolInfo, bars, previousBars, resolution, initialSettings, positions, disabledFeatures);
        }

        // The current bars become the previous bars.
        public final State2 withBars(BarSeries bars) {
            // 487 is 256 + 128 + 64 + 32 + 4 + 2 + 1, so every field is kept except bits 8 (bars)
            // and 16 (previousBars). These two take the passed values, which are the new bars and
            // this.bars. The null arguments in kept positions are ignored.
            return copy$default(this, null, null, null, bars, this.bars, null, null, null, null, 487, null);
        }

        public final BarSeries getBars() {
            return this.bars;
        }

        public final Set getDisabledFeatures() {
            return this.disabledFeatures;
        }

        public final Map getInitialSettings() {
            return this.initialSettings;
        }

        public final Instrument getInstrument() {
            return this.instrument;
        }

        public final List getPositions() {
            return this.positions;
        }

        public final BarSeries getPreviousBars() {
            return this.previousBars;
        }

        public final Resolution getResolution() {
            return this.resolution;
        }

        public final String getSymbol() {
            return this.symbol;
        }

        public final LibrarySymbolInfo getSymbolInfo() {
            return this.symbolInfo;
        }

        /**
         * Compares all nine fields through Intrinsics.areEqual, which treats two nulls as equal
         * and a null and a non-null as different. Nullable fields therefore need no separate
         * guard.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State2)) {
                return false;
            }
            State2 state2 = (State2) obj;
            if (!Intrinsics.areEqual(this.symbol, state2.symbol)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.instrument, state2.instrument)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.symbolInfo, state2.symbolInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bars, state2.bars)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousBars, state2.previousBars)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolution, state2.resolution)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.initialSettings, state2.initialSettings)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.positions, state2.positions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.disabledFeatures, state2.disabledFeatures)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the nine fields with 31 in the order that equals uses, and each nullable field
            // contributes 0 when it is null. For example, a state fresh from create hashes only
            // its symbol, resolution and two empty collections, with zeros in between.
            int afterSymbol = this.symbol.hashCode() * 31;
            Instrument instrument = this.instrument;
            int settingsHash = 0;
            int afterInstrument = (afterSymbol + (instrument == null ? 0 : instrument.hashCode())) * 31;
            LibrarySymbolInfo symbolInfo = this.symbolInfo;
            int afterSymbolInfo = (afterInstrument + (symbolInfo == null ? 0 : symbolInfo.hashCode())) * 31;
            BarSeries bars = this.bars;
            int afterBars = (afterSymbolInfo + (bars == null ? 0 : bars.hashCode())) * 31;
            BarSeries previousBars = this.previousBars;
            int afterResolution = (((afterBars + (previousBars == null ? 0 : previousBars.hashCode())) * 31) + this.resolution.hashCode()) * 31;
            Map initialSettings = this.initialSettings;
            // settingsHash keeps its initial 0 unless initialSettings is present, which mirrors
            // the null handling of the other nullable fields.
            if (initialSettings != null) {
                settingsHash = initialSettings.hashCode();
            }
            return ((((afterResolution + settingsHash) * 31) + this.positions.hashCode()) * 31) + this.disabledFeatures.hashCode();
        }

        @Override
        public String toString() {
            // The text begins with "State(" and lists all nine fields in declaration order.
            return "State(symbol=" + this.symbol + ", instrument=" + this.instrument + ", symbolInfo=" + this.symbolInfo + ", bars=" + this.bars + ", previousBars=" + this.previousBars + ", resolution=" + this.resolution + ", initialSettings=" + this.initialSettings + ", positions=" + this.positions + ", disabledFeatures=" + this.disabledFeatures + ")";
        }

        /**
         * Holds the factory methods for the initial state.
         */
        public static final class Companion {
            public Companion() {
            }

            // Bit 2 of the mask selects the default one-minute resolution.
            public static State2 create$default(Companion companion, String symbol, Resolution resolution, int mask, Object unused) {
                if ((mask & 2) != 0) {
                    resolution = new Resolution(1, Resolution.Units.MINUTES);
                }
                // No other bit of the mask is checked, so the symbol is always passed through
                // unchanged.
                return companion.create(symbol, resolution);
            }

            /**
             * Builds the starting state for a symbol. Only symbol and resolution are set.
             */
            public final State2 create(String symbol, Resolution resolution) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                Intrinsics.checkNotNullParameter(resolution, "resolution");
                // Positions and disabled features start as empty collections rather than null,
                // because both are required non-null fields. Everything that is loaded later
                // starts as null.
                return new State2(symbol, null, null, null, null, resolution, null, CollectionsKt.emptyList(), SetsKt.emptySet());
            }

            /**
             * The marker argument is not read. This constructor only delegates to the no-argument
             * one.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
