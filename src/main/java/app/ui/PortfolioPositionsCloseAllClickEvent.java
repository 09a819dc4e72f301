package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;

public final class PortfolioPositionsCloseAllClickEvent extends NamedParamsEvent {
    public PortfolioPositionsCloseAllClickEvent(int cnt) {
        // Mode is always SINGLE here; count is the number the caller passes in.
        super("portfolio_positions_close_all_click",
                PairUtils.pairOf("mode", Events.Portfolio.DisplayMode.SINGLE.getParamValue()),
                PairUtils.pairOf("count", cnt));
    }
}
