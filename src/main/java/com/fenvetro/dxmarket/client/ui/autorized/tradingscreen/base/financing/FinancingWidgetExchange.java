/*
 * Declares a per-instrument source of financing rows. Factory makes one source per symbol,
 * getState streams State snapshots and refresh asks for new data. State wraps the rows, compares
 * and hashes by them, and derives a layout from the row count and the printed length of each row's
 * short and long values. emptyState gives a State with no rows.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode;

import java.util.Collection;
import java.util.List;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.DecimalExtensionsKt;
import app.ui.FinancingRowData;
import app.ui.IndexedType;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface FinancingWidgetExchange {

    public interface Factory {
        FinancingWidgetExchange create(String instrumentSymbol);
    }

    Observable<State> getState();

    void refresh();

    public static final class State {
        public final List<FinancingRowData> dataShortLong;
        public static final Companion Companion = new Companion(null);
        public static final int STABILITY = 8;

        public State(List dataShortLong) {
            Intrinsics.checkNotNullParameter(dataShortLong, "dataShortLong");
            this.dataShortLong = dataShortLong;
        }

        /**
         * Bit 1 of the mask means the caller left maxLength out, so 6 is used. getOrientation
         * passes mask 1, which makes its limit 6 and ignores the 0 it passes.
         */
        public static boolean fitsWithin$default(State state, int maxLength, int mask, Object marker) {
            return state.fitsWithin((mask & 1) != 0 ? 6 : maxLength);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof State) && Intrinsics.areEqual(this.dataShortLong, ((State) other).dataShortLong);
            }
            return true;
        }

        public final boolean fitsWithin(int maxLength) {
            List<FinancingRowData> list = this.dataShortLong;
            // A List is always a Collection, so this only tests for emptiness. An empty list has
            // no value that is too long, so it fits.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (FinancingRowData row : list) {
                    // Both the short and the long value of each row are checked against the row's
                    // own mode, and the first value over the limit ends the check with false.
                    if (displayLength(row.getShortValue(), row.getMode()) > maxLength || displayLength(row.getLongValue(), row.getMode()) > maxLength) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }

        public final List<FinancingRowData> getDataShortLong() {
            return this.dataShortLong;
        }

        // More than four rows, or four rows with a value too long, switch to the other layout
        public final IndexedType getOrientation() {
            // Three rows give Zero and five give One, whatever their values. With four rows, a
            // value whose display text is 0.125% in interest-rate mode counts 5 + 1 = 6 and fits,
            // giving Zero. One whose text is 12.3456% counts 7 (8 in that mode), which is over 6
            // and gives One.
            return this.dataShortLong.size() >= 4 && (this.dataShortLong.size() != 4 || !fitsWithin$default(this, 0, 1, null)) ? IndexedType.One.INSTANCE : IndexedType.Zero.INSTANCE;
        }

        @Override
        public int hashCode() {
            return this.dataShortLong.hashCode();
        }

        @Override
        public String toString() {
            return "State(dataShortLong=" + this.dataShortLong + ")";
        }

        // Number of digits and '%' signs, plus one in interest-rate mode
        public final int displayLength(ClientDecimal interestRate, FinancingMode mode) {
            int i = mode == FinancingMode.INTEREST_RATES ? 1 : 0;
            String text = DecimalExtensionsKt.toDisplayString(interestRate);
            // Signs, separators and spaces are dropped, so -1,234.5 counts 5 characters and 2.5%
            // counts 3.
            String digits = new Regex("[^0-9%]").replace(text, "");
            return digits.length() + i;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * With no rows the size is under four, so this state's orientation is Zero.
             */
            public final State emptyState() {
                return new State(CollectionsKt.emptyList());
            }

            public Companion() {
            }
        }
    }
}
