/*
 * Wraps a prebuilt Dialog in a DialogFragment whose cancel events go to an optional listener.
 * newInstance strips the dialog's own cancel and dismiss listeners, so cancellation reaches the
 * caller only through onCancel. A fragment holding no dialog hides itself and returns a single
 * placeholder alert instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancellableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog defaultDialog;

    public static CancellableDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        CancellableDialogFragment cancellableDialogFragment = new CancellableDialogFragment();
        // A null dialog fails here with the given message, before any fragment state is set.
        Dialog dialog2 = (Dialog) Checks.checkNotNull(dialog, "Cannot display null dialog");
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        cancellableDialogFragment.dialog = dialog2;
        if (onCancelListener != null) {
            cancellableDialogFragment.cancelListener = onCancelListener;
        }
        return cancellableDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The dialog is a plain field, so an instance not made by newInstance has none. It then
        // stops showing as a dialog and builds the placeholder once, reusing it on later calls.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = new AlertDialog.Builder((Context) Checks.checkNotNull(getActivity())).create();
            }
            return this.defaultDialog;
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
