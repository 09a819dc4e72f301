/*
 * Named event portfolio_positions_close_all_click, carrying the SINGLE display mode's parameter
 * value and the given count.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;

public final class PortfolioPositionsCloseAllClickEvent extends NamedParamsEvent {
    public PortfolioPositionsCloseAllClickEvent(int cnt) {
        super("portfolio_positions_close_all_click",
                TuplesKt.to("mode", Events.Portfolio.DisplayMode.SINGLE.getParamValue()),
                TuplesKt.to("count", cnt));
    }
}
