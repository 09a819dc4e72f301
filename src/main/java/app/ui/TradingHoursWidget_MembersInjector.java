/*
 * Holds one static setter that stores the given PresenterFactory in the widget's exchangeFactory
 * field; as an abstract class it is never instantiated directly.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenter;

public abstract class TradingHoursWidget_MembersInjector {
    public static void injectFactory(TradingHoursWidget instance, TradingHoursPresenter.PresenterFactory exchangeFactory) {
        instance.exchangeFactory = exchangeFactory;
    }
}
