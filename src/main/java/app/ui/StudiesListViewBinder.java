/*
 * Static helper that assigns a Notifier straight to a StudiesListView's notifier field, with no
 * other effect.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;

public abstract class StudiesListViewBinder {
    public static void setNotification(StudiesListView studiesListView, Notifier notifier) {
        studiesListView.notifier = notifier;
    }
}
