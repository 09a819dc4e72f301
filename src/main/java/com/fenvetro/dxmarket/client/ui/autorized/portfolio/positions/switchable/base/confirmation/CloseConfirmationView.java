/*
 * Contract for a close-confirmation presenter: confirm requests the close, and getState streams
 * the dialog states to show.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation;

import io.reactivex.Observable;

public interface CloseConfirmationView {

    /** Confirms closing of the position. */
    void confirm();

    Observable<PositionCloseConfirmationDialog.State> getState();
}
