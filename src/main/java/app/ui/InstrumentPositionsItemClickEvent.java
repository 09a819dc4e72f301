/*
 * Named event instrument_details_widget_positions_item_click, carrying the instrument and the
 * position code as parameters.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentPositionsItemClickEvent extends NamedParamsEvent {
    public InstrumentPositionsItemClickEvent(String instrument, String code) {
        super("instrument_details_widget_positions_item_click", TuplesKt.to("instrument", instrument), TuplesKt.to("code", code));
        // Java requires the super call first, so these checks run only after the parameter pairs
        // are built.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
