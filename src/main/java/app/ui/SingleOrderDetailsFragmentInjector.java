/*
 * Declares one member-injection method for the single-order details fragment; it takes the
 * fragment instance and returns a SingleOrderDetailsFragment.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment;

/**
 * Sets the injected fields of SingleOrderDetailsFragment (its notifier, through OrderDetailsNotificationSetter).
 */
public interface SingleOrderDetailsFragmentInjector {
    SingleOrderDetailsFragment injectSingleOrderDetailsFragment(SingleOrderDetailsFragment instance);
}
