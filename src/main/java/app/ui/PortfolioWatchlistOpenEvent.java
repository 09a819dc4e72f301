package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Portfolio$PortfolioTab;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioWatchlistOpenEvent extends NamedParamsEvent {
    /**
     * tab.c() runs before the null check, so a null tab fails inside c() rather than in
     * checkNotNullParameter.
     */
    public PortfolioWatchlistOpenEvent(Events$Portfolio$PortfolioTab portfolioTab) {
        super("portfolio_open_watchlist", TuplesKt.to("tab", portfolioTab.c()));
        Intrinsics.checkNotNullParameter(portfolioTab, "tab");
    }
}
