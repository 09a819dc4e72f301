/*
 * Builds the widget's positions-click event, with instrument and position code as two named
 * parameters.
 */
package app.ui;

import kotlin.TuplesKt;

public final class InstrumentPositionsClickEvent extends NamedParamsEvent {
    public InstrumentPositionsClickEvent(String instrument, String positionCode) {
        super("instrument_details_widget_positions_click", TuplesKt.to("instrument", instrument), TuplesKt.to("position", positionCode));
    }
}
