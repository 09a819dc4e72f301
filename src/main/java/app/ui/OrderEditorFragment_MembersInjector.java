/*
 * Sets the fragment's notifier field directly, so that field must be public: the fragment sits in
 * another package.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment;

public abstract class OrderEditorFragment_MembersInjector {
    public static void injectNotifier(OrderEditorFragment instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
