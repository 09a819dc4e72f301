/*
 * Portfolio analytics event "portfolio_positions_item_click" carrying the instrument and code.
 * Both are null-checked inside the super call, before PortfolioEvent receives them.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPositionClickEvent extends PortfolioEvent {
    public PortfolioPositionClickEvent(String instrument, String code) {
        super("portfolio_positions_item_click", requireValue(instrument, "instrument"), requireValue(code, "code"));
    }

    // Runs the parameter null check inside the super(...) arguments.
    private static final <T> T requireValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
