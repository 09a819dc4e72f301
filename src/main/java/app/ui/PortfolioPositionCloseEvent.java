/*
 * Builds the cancel event portfolio_positions_item_close_finish with source soft_button, the
 * instrument and code, and the parameters returned by CommonParams.getParams(). A null instrument
 * or code throws before the event is built.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * User closed position.
 */
public final class PortfolioPositionCloseEvent extends CancelEvent {
    public PortfolioPositionCloseEvent(String instrument, String code) {
        super(
                "portfolio_positions_item_close_finish",
                TuplesKt.to("source", "soft_button"),
                TuplesKt.to("instrument", checked(instrument, "instrument")),
                TuplesKt.to("code", checked(code, "code")),
                CommonParams.getParams()
        );
    }

    /**
     * Returns its argument after Kotlin's not-null check, which names the parameter when it fails.
     */
    private static <T> T checked(T t, String paramName) {
        Intrinsics.checkNotNullParameter(t, paramName);
        return t;
    }
}
