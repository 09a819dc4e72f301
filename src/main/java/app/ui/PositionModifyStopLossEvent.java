package app.ui;

public final class PositionModifyStopLossEvent extends NamedParamsEvent {
    public PositionModifyStopLossEvent(String instrument, String code) {
        super(
                "position_modify_stop_loss_points_change",
                PairUtils.pairOf("instrument", instrument),
                PairUtils.pairOf("code", code)
        );
        // These checks run after super, so the pairs are built before a null is rejected.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
