/*
 * Each static method assigns one field of the given coordinator and overwrites any earlier value;
 * injectApi writes the apiFactory field, and injectNotifier writes notifier.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl;

public abstract class QuoteDetailsFlowCoordinatorImpl_MembersInjector {
    public static void injectApi(QuoteDetailsFlowCoordinatorImpl instance, ApiFactory apiFactory) {
        instance.apiFactory = apiFactory;
    }

    public static void injectNotifier(QuoteDetailsFlowCoordinatorImpl instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
