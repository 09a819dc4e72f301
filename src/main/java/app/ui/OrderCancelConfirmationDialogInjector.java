/*
 * Lets a component fill in the injected fields of the order cancel confirmation dialog it is
 * handed.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;

/**
 * Sets the injected fields of OrderCancelConfirmationDialog.
 */
public interface OrderCancelConfirmationDialogInjector {
    OrderCancelConfirmationDialog injectOrderCancelConfirmationDialog(OrderCancelConfirmationDialog instance);
}
