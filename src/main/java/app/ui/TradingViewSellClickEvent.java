/*
 * Event named trading_view_sell_click that carries the instrument as its only parameter.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class TradingViewSellClickEvent extends NamedParamsEvent {

    public TradingViewSellClickEvent(String instrument) {
        super("trading_view_sell_click", TuplesKt.to("instrument", checkInstrument(instrument)));
    }

    /**
     * Static so it can run inside the super call and reject a null instrument before the event is
     * built.
     */
    private static String checkInstrument(String instrument) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        return instrument;
    }
}
