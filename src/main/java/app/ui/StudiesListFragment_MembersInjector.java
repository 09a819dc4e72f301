/*
 * Static helpers write an AnalyticsSink and a Notifier directly into a StudiesListFragment's
 * fields; injectDefaultProvider is the one that sets the analytics field.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment;

public abstract class StudiesListFragment_MembersInjector {
    public static void injectDefaultProvider(StudiesListFragment instance, AnalyticsSink analytics) {
        instance.analytics = analytics;
    }

    public static void injectNotifier(StudiesListFragment instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
