package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidgetExchange;

public abstract class TradingHoursWidget_MembersInjector {
    public static void injectFactory(TradingHoursWidget instance, TradingHoursWidgetExchange.PresenterFactory exchangeFactory) {
        instance.exchangeFactory = exchangeFactory;
    }
}
