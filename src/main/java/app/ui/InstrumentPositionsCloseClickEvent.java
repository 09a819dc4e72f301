/*
 * Builds the widget's positions-close-click event, carrying the instrument and the position code
 * as two named parameters.
 */
package app.ui;

import kotlin.TuplesKt;

public final class InstrumentPositionsCloseClickEvent extends NamedParamsEvent {
    public InstrumentPositionsCloseClickEvent(String instrument, String positionCode) {
        super("instrument_details_widget_positions_close_click", TuplesKt.to("instrument", instrument), TuplesKt.to("position", positionCode));
    }
}
