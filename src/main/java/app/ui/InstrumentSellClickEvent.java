/*
 * Event named instrument_details_sell_click. Its one parameter pairs the key instrument with the
 * given value, which must be non-null.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentSellClickEvent extends NamedParamsEvent {
    public InstrumentSellClickEvent(String instrument) {
        super("instrument_details_sell_click", TuplesKt.to("instrument", instrument));
        Intrinsics.checkNotNullParameter(instrument, "instrument");
    }
}
