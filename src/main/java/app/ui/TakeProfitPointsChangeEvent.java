package app.ui;

public final class TakeProfitPointsChangeEvent extends NamedParamsEvent {
    public TakeProfitPointsChangeEvent(String instrumentSymbol) {
        // Only the instrument symbol is reported, under the "instrument" parameter.
        super("order_entry_take_profit_points_change", PairUtils.pairOf("instrument", instrumentSymbol));
    }
}
