/*
 * Portfolio event named portfolio_orders_item_click that carries the instrument and code, both
 * null-checked.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioOrdersItemClickEvent extends PortfolioEvent {
    public PortfolioOrdersItemClickEvent(String instrument, String code) {
        super("portfolio_orders_item_click", checked(instrument, "instrument"), checked(code, "code"));
    }

    /**
     * Returns its argument after Kotlin's not-null check, so it can be used inside the super call.
     */
    private static <T> T checked(T t, String paramName) {
        Intrinsics.checkNotNullParameter(t, paramName);
        return t;
    }
}
