package app.ui;

/**
 * Named event whose single "instrument" parameter is the given symbol.
 */
public final class StopLossPriceChangeEvent extends NamedParamsEvent {
    public StopLossPriceChangeEvent(String instrumentSymbol) {
        super("order_entry_stop_loss_price_change", PairUtils.pairOf("instrument", instrumentSymbol));
        Checks.checkParameterNotNull(instrumentSymbol, "instrumentSymbol");
    }
}
