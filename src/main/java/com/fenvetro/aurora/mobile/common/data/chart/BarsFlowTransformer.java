/*
 * Describes a contract that turns a stream of chart requests into a stream of BarSeries. Each
 * request is an immutable BarsParams value that holds a symbol, an optional start time and a
 * period. Implementations get the whole source Flow, so they decide how each request becomes bar
 * output. Requests with the same three fields compare and hash equal.
 */
package com.fenvetro.aurora.mobile.common.data.chart;

import com.fenvetro.aurora.mobile.model.chart.Period;

import app.ui.BarSeries;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one Flow to another. BarsParams is the value type defined alongside it.
 */
public interface BarsFlowTransformer {
    /**
     * Input and output are both Flows, so the implementation controls how emissions map, including
     * how many series come from each request.
     */
    Flow<BarSeries> transform(Flow<BarsParams> source);

    /**
     * Immutable request value. The constructor rejects a null symbol or period with an exception,
     * but fromMillis may be null.
     */
    final class BarsParams {
        public final String symbol;
        /**
         * Nullable boxed start time in milliseconds. A null value is kept as given and counts as 0
         * in hashCode.
         */
        public final Long fromMillis;
        public final Period period;

        public BarsParams(String symbol, Long fromMillis, Period period) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intrinsics.checkNotNullParameter(period, "period");
            this.symbol = symbol;
            this.fromMillis = fromMillis;
            this.period = period;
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
            if (!(obj instanceof BarsParams)) {
                return false;
            }
            BarsParams other = (BarsParams) obj;
            // Symbol and fromMillis use null-aware equality, while period is compared by identity,
            // which works because period is an enum constant.
            if (!Intrinsics.areEqual(this.symbol, other.symbol) || !Intrinsics.areEqual(this.fromMillis, other.fromMillis) || this.period != other.period) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds symbol, fromMillis and period with multiplier 31, in that order. A null
            // fromMillis adds 0, so two requests with the same symbol and period and no start time
            // hash alike.
            int result = this.symbol.hashCode() * 31;
            Long fromMillis = this.fromMillis;
            return ((result + (fromMillis == null ? 0 : fromMillis.hashCode())) * 31) + this.period.hashCode();
        }

        @Override
        public String toString() {
            return "BarsParams(symbol=" + this.symbol + ", fromMillis=" + this.fromMillis + ", period=" + this.period + ")";
        }
    }
}
