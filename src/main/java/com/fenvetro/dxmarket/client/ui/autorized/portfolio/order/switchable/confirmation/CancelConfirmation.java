/*
 * Contract for a cancel dialog: a stream of dialog states plus a confirm action.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation;

import io.reactivex.Observable;

public interface CancelConfirmation {

    public Observable<OrderCancelConfirmationDialog.State> getState();

    void confirm();
}
