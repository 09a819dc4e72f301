package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Order$Create$ChangeSide$Side;

public final class OrderEntrySideChangeEvent extends NamedParamsEvent {
    /**
     * Always records value as SELL and previous as BUY, whatever the actual side.
     */
    public OrderEntrySideChangeEvent(String instrumentSymbol) {
        super("order_entry_side_change", PairUtils.pairOf("instrument", instrumentSymbol), PairUtils.pairOf("value", Events$Order$Create$ChangeSide$Side.SELL.getValue()), PairUtils.pairOf("previous", Events$Order$Create$ChangeSide$Side.BUY.getValue()));
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
    }
}
