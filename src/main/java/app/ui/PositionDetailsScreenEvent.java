/*
 * Screen event named position_details_screen, with a map holding the given instrument and code.
 */
package app.ui;

import kotlin.TuplesKt;

public final class PositionDetailsScreenEvent extends Screen {
    public PositionDetailsScreenEvent(String instrument, String code) {
        super("position_details_screen", kotlin.collections.MapsKt.mapOf(TuplesKt.to("instrument", instrument), TuplesKt.to("code", code)));
    }
}
