package app.ui;

public final class PositionModifyStopLossSwitchEvent extends NamedParamsEvent {
    public PositionModifyStopLossSwitchEvent(String instrument, String code, boolean value) {
        // The switch state is sent as a boxed Boolean under "value".
        super("position_modify_stop_loss_switch", PairUtils.pairOf("instrument", instrument), PairUtils.pairOf("code", code), PairUtils.pairOf("value", Boolean.valueOf(value)));
    }
}
