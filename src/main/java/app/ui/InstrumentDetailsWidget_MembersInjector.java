/*
 * Sets the exchange factory on an InstrumentDetailsWidget from outside it, so that field must stay
 * public, since the widget's class lives in another package.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget;

public abstract class InstrumentDetailsWidget_MembersInjector {
    public static void injectFactory(InstrumentDetailsWidget instance, InstrumentDetailsExchange.Factory exchangeFactory) {
        instance.exchangeFactory = exchangeFactory;
    }
}
