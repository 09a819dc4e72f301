/*
 * Static helper that writes a FinancingWidgetExchange.Factory into the widget's exchangeFactory
 * field with no checks, so null is stored as it is.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchange;

public abstract class FinancingWidget_MembersInjector {
    public static void injectFactory(FinancingWidget instance, FinancingWidgetExchange.Factory exchangeFactory) {
        instance.exchangeFactory = exchangeFactory;
    }
}
