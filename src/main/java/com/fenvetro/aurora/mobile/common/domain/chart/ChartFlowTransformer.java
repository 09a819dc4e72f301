/*
 * Declares a second stream contract from request values to a BarSeries stream. Its Params type
 * holds the same three fields as a symbol, period and optional start time, but in that constructor
 * order. Params also offers copy and a masked copy$default, so callers can derive a new request by
 * replacing only some fields. The masked constructor lets fromMillis be left out, which then
 * defaults to null.
 */
package com.fenvetro.aurora.mobile.common.domain.chart;

import com.fenvetro.aurora.mobile.model.chart.Period;

import app.ui.BarSeries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public interface ChartFlowTransformer {
    Flow<BarSeries> transform(Flow<Params> source);

    /**
     * Immutable request. Its equals, hashCode and toString follow constructor order: symbol,
     * period, fromMillis.
     */
    final class Params {
        public final String symbol;
        public final Period period;
        /**
         * Optional start time in milliseconds. A null value is allowed both here and in copy.
         */
        public final Long fromMillis;

        public Params(String symbol, Period period, Long fromMillis) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(period, "period");
            this.symbol = symbol;
            this.period = period;
            this.fromMillis = fromMillis;
        }

        /**
         * Default-argument constructor. When bit 4 of mask is set, the given fromMillis is ignored
         * and null is used. For example, mask 4 with fromMillis 1000 still yields fromMillis null.
         * Symbol and period always pass through.
         */
        public Params(String symbol, Period period, Long fromMillis, int mask, DefaultConstructorMarker marker) {
            this(symbol, period, (mask & 4) != 0 ? null : fromMillis);
        }

        /**
         * Each set mask bit keeps the source field instead of the argument: 1 keeps symbol, 2
         * keeps period, 4 keeps fromMillis. For example, mask 5 returns a copy with only the
         * period replaced. The result then goes through copy, which still null-checks symbol and
         * period.
         */
        public static Params copy$default(Params params, String symbol, Period period, Long fromMillis, int mask, Object obj) {
            if ((mask & 1) != 0) {
                symbol = params.symbol;
            }
            if ((mask & 2) != 0) {
                period = params.period;
            }
            if ((mask & 4) != 0) {
                fromMillis = params.fromMillis;
            }
            return params.copy(symbol, period, fromMillis);
        }

        /**
         * Always builds a new instance, and repeats the null checks on symbol and period so a copy
         * cannot bypass them.
         */
        public final Params copy(String symbol, Period period, Long fromMillis) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(period, "period");
            return new Params(symbol, period, fromMillis);
        }

        public final Long getFromMillis() {
            return this.fromMillis;
        }

        public final Period getPeriod() {
            return this.period;
        }

        public final String getSymbol() {
            return this.symbol;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params other = (Params) obj;
            if (!Intrinsics.areEqual(this.symbol, other.symbol) || this.period != other.period || !Intrinsics.areEqual(this.fromMillis, other.fromMillis)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes (symbol*31 + period)*31 + fromMillis, where a null fromMillis adds 0. This
            // matches the fields that equals compares.
            int result = ((this.symbol.hashCode() * 31) + this.period.hashCode()) * 31;
            Long fromMillis = this.fromMillis;
            return result + (fromMillis == null ? 0 : fromMillis.hashCode());
        }

        @Override
        public String toString() {
            return "Params(symbol=" + this.symbol + ", period=" + this.period + ", fromMillis=" + this.fromMillis + ")";
        }
    }
}
