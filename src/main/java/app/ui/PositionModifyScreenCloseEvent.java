package app.ui;

public final class PositionModifyScreenCloseEvent extends NamedParamsEvent {

    public PositionModifyScreenCloseEvent(String instrument, String code) {
        super("position_modify_screen_close",
                PairUtils.pairOf("instrument", instrument),
                PairUtils.pairOf("code", code));
        // Java runs super first, so the pairs are built before these null checks fire.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
