/*
 * Builds the instrument_details_buy_click event, handing its name and one pair made with Kotlin's
 * to up to NamedParamsEvent.
 */
package app.ui;

import kotlin.TuplesKt;

/**
 * Buy-click event; the required instrument is sent as the single "instrument" parameter.
 */
public final class InstrumentBuyClickEvent extends NamedParamsEvent {
    public InstrumentBuyClickEvent(String instrument) {
        super("instrument_details_buy_click", TuplesKt.to("instrument", instrument));
    }
}
