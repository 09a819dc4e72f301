/*
 * Pending action that reports a dismiss through InstrumentInfo.handleDismiss with the handler's
 * owner, then closes the dialog only if it is still showing.
 */
package app.ui;

import android.app.Dialog;

public final class DialogDismissAction extends PendingAction {
    public final ConnectionFailureHandler count;
    public final Dialog owner;

    public DialogDismissAction(ConnectionFailureHandler connectionFailureHandler, Dialog dialog) {
        this.count = connectionFailureHandler;
        this.owner = dialog;
    }

    @Override
    public final void execute() {
        InstrumentInfo.handleDismiss(this.count.owner);
        if (this.owner.isShowing()) {
            this.owner.dismiss();
        }
    }
}
