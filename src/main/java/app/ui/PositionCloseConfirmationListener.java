/*
 * Callback interface that receives a PositionCloseConfirmationDialog instance.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog;

public interface PositionCloseConfirmationListener {
    void onDialog(PositionCloseConfirmationDialog dialog);
}
