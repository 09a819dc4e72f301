/*
 * Named event position_modify_stop_loss_switch, carrying the instrument, the code and the switch
 * value boxed as a Boolean.
 */
package app.ui;

import kotlin.TuplesKt;

public final class PositionModifyStopLossSwitchEvent extends NamedParamsEvent {
    public PositionModifyStopLossSwitchEvent(String instrument, String code, boolean value) {
        super("position_modify_stop_loss_switch", TuplesKt.to("instrument", instrument), TuplesKt.to("code", code), TuplesKt.to("value", Boolean.valueOf(value)));
    }
}
