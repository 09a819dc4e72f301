/*
 * Named event order_entry_take_profit_points_change, whose one parameter is the instrument symbol.
 */
package app.ui;

import kotlin.TuplesKt;

public final class TakeProfitPointsChangeEvent extends NamedParamsEvent {
    public TakeProfitPointsChangeEvent(String instrumentSymbol) {
        super("order_entry_take_profit_points_change", TuplesKt.to("instrument", instrumentSymbol));
    }
}
