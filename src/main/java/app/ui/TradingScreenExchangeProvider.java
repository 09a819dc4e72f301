/*
 * Gives the trading screen one exchange per widget through getters. It also fills the Exchange
 * members actionBar and oneClickTrading by default from getToolbarExchange and
 * getOneClickTradingExchange, so an implementation need only supply the getters.
 */
package app.ui;

import app.Exchange;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionHeader;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickPresenter;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenter;

/**
 * The trading screen's exchanges, one for each of its fragments; the quote details screen itself takes its header's
 * and its one-click panel's.
 */
public interface TradingScreenExchangeProvider extends Exchange {
    QuoteDetailsToolbarExchange getToolbarExchange();

    ChartExchange getChartExchange();

    OneClickPresenter getOneClickTradingExchange();

    InstrumentDetailsExchange getInstrumentDetailsExchange();

    NavigationHost getNetOrderWidgetExchange();

    FinancingWidgetExchange getFinancingWidgetExchange();

    TradingHoursPresenter getTradingHoursExchange();

    ExDividendsExchange getExDividendsExchange();

    PositionHeader getNetPLWidgetExchange();

    NetPositionsWidgetExchange getNetPositionWidgetExchange();

    /**
     * Unless an implementation overrides them, these defaults return whatever the getters return
     * at the time of the call.
     */
    @Override
    default QuoteDetailsToolbarExchange actionBar() {
        return getToolbarExchange();
    }

    @Override
    default OneClickPresenter oneClickTrading() {
        return getOneClickTradingExchange();
    }
}
