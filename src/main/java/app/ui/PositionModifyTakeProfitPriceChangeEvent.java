/*
 * Analytics event for a take-profit price change on a position. It carries instrument and code
 * parameters, and both must be non-null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PositionModifyTakeProfitPriceChangeEvent extends NamedParamsEvent {
    public PositionModifyTakeProfitPriceChangeEvent(String str, String str2) {
        super("position_modify_take_profit_price_change", kotlin.TuplesKt.to("instrument", requireParam(str, "instrument")), kotlin.TuplesKt.to("code", requireParam(str2, "code")));
    }

    /**
     * Throws with the parameter's name if the value is null and otherwise returns it unchanged.
     */
    private static String requireParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, str2);
        return str;
    }
}
