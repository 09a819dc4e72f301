/*
 * Holds the display values for one watchlist row. These are the chart data, bid and ask prices as
 * PipsText, the symbol, the instrument name, a ContentAction for the price-change colour, and the
 * percent-change text. All seven values are required, checked for null in the constructor, and
 * fixed afterwards. Equality, hashCode and toString cover every field in declaration order.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.ContentAction;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistItemState {
    /**
     * Kept as a raw Pair, so its element types are not checked here.
     */
    public final Pair chartData;
    public final PipsText bid;
    public final PipsText ask;
    public final CharSequence symbol;
    public final CharSequence instrument;
    /**
     * Typed as ContentAction despite its name, and compared with ContentAction's own equals.
     */
    public final ContentAction changePriceColor;
    public final CharSequence percentChange;

    public WatchlistItemState(
            Pair chartData, PipsText bid, PipsText ask, CharSequence symbol, CharSequence instrument,
            ContentAction changePriceColor, CharSequence percentChange
    ) {
        // Each argument is checked before any field is assigned, so a null fails construction with
        // the parameter name in the exception message.
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(changePriceColor, "changePriceColor");
        Intrinsics.checkNotNullParameter(percentChange, "percentChange");
        this.chartData = chartData;
        this.bid = bid;
        this.ask = ask;
        this.symbol = symbol;
        this.instrument = instrument;
        this.changePriceColor = changePriceColor;
        this.percentChange = percentChange;
    }

    public final PipsText getAsk() {
        return ask;
    }

    public final PipsText getBid() {
        return bid;
    }

    public final ContentAction getChangePriceColor() {
        return changePriceColor;
    }

    public final Pair getChartData() {
        return chartData;
    }

    public final CharSequence getInstrument() {
        return instrument;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchlistItemState)) {
            return false;
        }
        WatchlistItemState other = (WatchlistItemState) o;
        if (!Intrinsics.areEqual(chartData, other.chartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(bid, other.bid)) {
            return false;
        }
        if (!Intrinsics.areEqual(ask, other.ask)) {
            return false;
        }
        // CharSequence fields compare with their own equals, so the same text held in two
        // different CharSequence types may count as different.
        if (!Intrinsics.areEqual(symbol, other.symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(instrument, other.instrument)) {
            return false;
        }
        if (!Intrinsics.areEqual(changePriceColor, other.changePriceColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(percentChange, other.percentChange)) {
            return false;
        }
        return true;
    }

    public final CharSequence getPercentChange() {
        return percentChange;
    }

    public final CharSequence getSymbol() {
        return symbol;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the seven fields in order. With every field hash equal to 1
        // the result is 917087137; larger hashes wrap around in int arithmetic.
        return (((((chartData.hashCode() * 31 + bid.hashCode()) * 31 + ask.hashCode()) * 31 + symbol.hashCode()) * 31 + instrument.hashCode())
                * 31 + changePriceColor.hashCode()) * 31 + percentChange.hashCode();
    }

    @Override
    public String toString() {
        return "WatchlistItemState(chartData=" + chartData + ", bid=" + bid + ", ask=" + ask + ", symbol=" + symbol + ", instrument=" + instrument + ", changePriceColor=" + changePriceColor + ", percentChange=" + percentChange + ")";
    }
}
