/*
 * Holds one static setter that stores the given ApiFactory in the coordinator's apiFactory field.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator;

public abstract class TradingScreenFlowCoordinator_MembersInjector {
    public static void injectApi(TradingScreenFlowCoordinator instance, ApiFactory apiFactory) {
        instance.apiFactory = apiFactory;
    }
}
