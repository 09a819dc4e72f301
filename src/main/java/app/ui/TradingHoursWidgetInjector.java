/*
 * Declares one call that fills a TradingHoursWidget's injected fields and returns a
 * TradingHoursWidget.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget;

/**
 * Sets the injected fields of TradingHoursWidget.
 */
public interface TradingHoursWidgetInjector {
    TradingHoursWidget injectTradingHoursWidget(TradingHoursWidget instance);
}
