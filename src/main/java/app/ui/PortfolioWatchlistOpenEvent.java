package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioWatchlistOpenEvent extends NamedParamsEvent {
    /**
     * tab.getParamValue() runs before the null check, so a null tab fails inside getParamValue() rather than in
     * checkNotNullParameter.
     */
    public PortfolioWatchlistOpenEvent(Events.Portfolio.PortfolioTab portfolioTab) {
        super("portfolio_open_watchlist", TuplesKt.to("tab", portfolioTab.getParamValue()));
        Intrinsics.checkNotNullParameter(portfolioTab, "tab");
    }
}
