/*
 * Records an order_entry_price_change event whose single instrument parameter is the given symbol.
 */
package app.ui;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryPriceChangeEvent extends NamedParamsEvent {
    public OrderEntryPriceChangeEvent(String s) {
        super("order_entry_price_change", new Pair[]{TuplesKt.to("instrument", s)});
        // Runs only after super has already built the pair.
        Intrinsics.checkNotNullParameter(s, "instrumentSymbol");
    }
}
