/*
 * Bundles ten screen collaborators in final fields and exposes each one through a
 * TradingScreenExchangeProvider getter. The constructor rejects null for all ten before storing
 * any of them. Every getter returns its field unchanged, so one instance hands out the same
 * objects for its whole life.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionHeader;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickPresenter;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class TradingScreenExchanges implements TradingScreenExchangeProvider {
    /**
     * Field order differs from constructor order; code that builds this class must follow the
     * constructor's parameter list, where chartExchange comes second.
     */
    public final QuoteDetailsToolbarExchange toolbarExchange;
    /**
     * Typed PositionHeader even though it is named as a widget exchange, so callers of
     * getNetPLWidgetExchange receive that type.
     */
    public final PositionHeader netPLWidgetExchange;
    /**
     * Typed NavigationHost and returned as is by getNetOrderWidgetExchange.
     */
    public final NavigationHost netOrderWidgetExchange;
    public final InstrumentDetailsExchange instrumentDetailsExchange;
    /**
     * Typed TradingHoursPresenter and returned by getTradingHoursExchange.
     */
    public final TradingHoursPresenter tradingHoursExchange;
    public final FinancingWidgetExchange financingWidgetExchange;
    public final ExDividendsExchange exDividendsExchange;
    public final ChartExchange chartExchange;
    /**
     * Stored from the oneClickTradingExchange parameter and returned by
     * getOneClickTradingExchange; only the field name drops "Trading".
     */
    public final OneClickPresenter oneClickExchange;
    public final NetPositionsWidgetExchange netPositionWidgetExchange;

    /**
     * Parameter order: toolbarExchange, chartExchange, oneClickTradingExchange,
     * netPLWidgetExchange, netPositionWidgetExchange, netOrderWidgetExchange,
     * instrumentDetailsExchange, tradingHoursExchange, financingWidgetExchange,
     * exDividendsExchange.
     */
    public TradingScreenExchanges(QuoteDetailsToolbarExchange toolbarExchange, ChartExchange chartExchange, OneClickPresenter oneClickTradingExchange, PositionHeader netPLWidgetExchange, NetPositionsWidgetExchange netPositionWidgetExchange, NavigationHost netOrderWidgetExchange, InstrumentDetailsExchange instrumentDetailsExchange, TradingHoursPresenter tradingHoursExchange, FinancingWidgetExchange financingWidgetExchange, ExDividendsExchange exDividendsExchange) {
        // Checks run in parameter order, so the first null argument decides which parameter name
        // the exception reports; e.g. a null second argument reports chartExchange.
        Intrinsics.checkNotNullParameter(toolbarExchange, "toolbarExchange");
        Intrinsics.checkNotNullParameter(chartExchange, "chartExchange");
        Intrinsics.checkNotNullParameter(oneClickTradingExchange, "oneClickTradingExchange");
        Intrinsics.checkNotNullParameter(netPLWidgetExchange, "netPLWidgetExchange");
        Intrinsics.checkNotNullParameter(netPositionWidgetExchange, "netPositionWidgetExchange");
        Intrinsics.checkNotNullParameter(netOrderWidgetExchange, "netOrderWidgetExchange");
        Intrinsics.checkNotNullParameter(instrumentDetailsExchange, "instrumentDetailsExchange");
        Intrinsics.checkNotNullParameter(tradingHoursExchange, "tradingHoursExchange");
        Intrinsics.checkNotNullParameter(financingWidgetExchange, "financingWidgetExchange");
        Intrinsics.checkNotNullParameter(exDividendsExchange, "exDividendsExchange");
        this.toolbarExchange = toolbarExchange;
        this.chartExchange = chartExchange;
        // The one assignment whose field name differs from its parameter name.
        this.oneClickExchange = oneClickTradingExchange;
        this.netPLWidgetExchange = netPLWidgetExchange;
        this.netPositionWidgetExchange = netPositionWidgetExchange;
        this.netOrderWidgetExchange = netOrderWidgetExchange;
        this.instrumentDetailsExchange = instrumentDetailsExchange;
        this.tradingHoursExchange = tradingHoursExchange;
        this.financingWidgetExchange = financingWidgetExchange;
        this.exDividendsExchange = exDividendsExchange;
    }

    /**
     * All getters override TradingScreenExchangeProvider and return the field directly, with no
     * copying or lazy creation.
     */
    @Override
    public QuoteDetailsToolbarExchange getToolbarExchange() {
        return this.toolbarExchange;
    }

    @Override
    public ChartExchange getChartExchange() {
        return this.chartExchange;
    }

    @Override
    public OneClickPresenter getOneClickTradingExchange() {
        return this.oneClickExchange;
    }

    @Override
    public InstrumentDetailsExchange getInstrumentDetailsExchange() {
        return this.instrumentDetailsExchange;
    }

    @Override
    public NavigationHost getNetOrderWidgetExchange() {
        return this.netOrderWidgetExchange;
    }

    @Override
    public FinancingWidgetExchange getFinancingWidgetExchange() {
        return this.financingWidgetExchange;
    }

    @Override
    public TradingHoursPresenter getTradingHoursExchange() {
        return this.tradingHoursExchange;
    }

    @Override
    public ExDividendsExchange getExDividendsExchange() {
        return this.exDividendsExchange;
    }

    /**
     * Returns the PositionHeader stored as netPLWidgetExchange.
     */
    @Override
    public PositionHeader getNetPLWidgetExchange() {
        return this.netPLWidgetExchange;
    }

    /**
     * Returns the NetPositionsWidgetExchange passed as the fifth constructor argument.
     */
    @Override
    public NetPositionsWidgetExchange getNetPositionWidgetExchange() {
        return this.netPositionWidgetExchange;
    }
}
