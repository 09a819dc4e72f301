package app.ui;

import kotlin.Pair;

public final class OrderEntryPriceChangeEvent extends NamedParamsEvent {
    public OrderEntryPriceChangeEvent(String s) {
        Intrinsics.checkNotNullParameter(s, "instrumentSymbol");
        // The event name is fixed, and the symbol is sent under the "instrument" key.
        super("order_entry_price_change", new Pair[]{PairUtils.pairOf("instrument", s)});
    }
}
