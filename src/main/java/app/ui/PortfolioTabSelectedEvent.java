/*
 * Writes both tabs as getParamValue strings under "tab" and "previous_tab"; neither may be null,
 * since each is dereferenced.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;

/** The user switched the portfolio's tab: to the tab given first, from the one given second. */
public final class PortfolioTabSelectedEvent extends NamedParamsEvent {
    public PortfolioTabSelectedEvent(Events.Portfolio.PortfolioTab tab, Events.Portfolio.PortfolioTab previous) {
        super("portfolio_tab_change", TuplesKt.to("tab", tab.getParamValue()), TuplesKt.to("previous_tab", previous.getParamValue()));
    }
}
