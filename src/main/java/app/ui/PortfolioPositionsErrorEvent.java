/*
 * Analytics event portfolio_positions_error that carries the error text as its message parameter.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioPositionsErrorEvent extends NamedParamsEvent {
    public PortfolioPositionsErrorEvent(String str) {
        super("portfolio_positions_error", TuplesKt.to("message", requireParam(str, "message")));
    }

    /**
     * Kotlin null check that throws with the parameter's name when the value is null, then passes
     * the value through.
     */
    private static String requireParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, str2);
        return str;
    }
}
