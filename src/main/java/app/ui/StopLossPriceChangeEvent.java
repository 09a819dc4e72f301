/*
 * Event named order_entry_stop_loss_price_change whose one parameter pairs instrument with the
 * given symbol. The null check can only run after the superclass constructor, since Java requires
 * super first.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class StopLossPriceChangeEvent extends NamedParamsEvent {
    public StopLossPriceChangeEvent(String instrumentSymbol) {
        super("order_entry_stop_loss_price_change", TuplesKt.to("instrument", instrumentSymbol));
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
    }
}
