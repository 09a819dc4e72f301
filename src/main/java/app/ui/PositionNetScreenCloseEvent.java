package app.ui;

import kotlin.TuplesKt;

/**
 * Event to tell that user closed positions net screen.
 */
public final class PositionNetScreenCloseEvent extends NamedParamsEvent {
    /**
     * One shared instance is enough, because all parameters are fixed.
     */
    public static final PositionNetScreenCloseEvent instance = new PositionNetScreenCloseEvent();

    public PositionNetScreenCloseEvent() {
        super(
                "position_net_screen_close",
                TuplesKt.to("source", "soft_button")
        );
    }
}
