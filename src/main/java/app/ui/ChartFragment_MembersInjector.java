/*
 * Assigns a notifier to a ChartFragment's notifier field through a static call, so no instance of
 * this abstract class is needed.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment;

public abstract class ChartFragment_MembersInjector {
    public static void injectNotifier(ChartFragment instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
