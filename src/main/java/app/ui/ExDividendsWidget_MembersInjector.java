/*
 * Static helper that writes the given ExDividendsExchange.Factory into the widget's
 * exchangeFactory field. It makes no checks, so a null factory is stored as it is.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget;

public abstract class ExDividendsWidget_MembersInjector {
    public static void injectFactory(ExDividendsWidget instance, ExDividendsExchange.Factory exchangeFactory) {
        instance.exchangeFactory = exchangeFactory;
    }
}
