/*
 * Named event order_entry_side_change for an instrument, recording its value from Side.SELL and
 * its previous value from Side.BUY.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events.Order.Create.ChangeSide.Side;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEntrySideChangeEvent extends NamedParamsEvent {
    public OrderEntrySideChangeEvent(String instrumentSymbol) {
        super("order_entry_side_change", TuplesKt.to("instrument", instrumentSymbol), TuplesKt.to("value", Side.SELL.getValue()), TuplesKt.to("previous", Side.BUY.getValue()));
        // The null check follows super because Java requires the super call first.
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
    }
}
