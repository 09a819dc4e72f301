/*
 * Sends "tab" and "mode", each as its enum's getParamValue; a null tab or mode fails in the
 * constructor with NullPointerException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.TuplesKt;

/** The user switched a portfolio list between single and net display; mode is the new one. */
public final class PortfolioDisplayModeEvent extends NamedParamsEvent {
    public PortfolioDisplayModeEvent(Events.Portfolio.PortfolioTab tab, Events.Portfolio.DisplayMode mode) {
        super("portfolio_display_mode_change", TuplesKt.to("tab", tab.getParamValue()), TuplesKt.to("mode", mode.getParamValue()));
    }
}
