/*
 * Confirmation dialog driven by a ConfirmationDialogModel. The constructor connects the model's
 * confirm action to the OK button and installs a cancel listener, and the four text getters return
 * localized strings, with the message built from the name in the model's data.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeDialog extends ConfirmDialogFragment {
    public final ConfirmationDialogModel exchange;

    public ExchangeDialog(ConfirmationDialogModel exchangeInfo) {
        super();
        Intrinsics.checkNotNullParameter(exchangeInfo, "exchange");
        this.exchange = exchangeInfo;
        // Lets the dialog be dismissed without pressing either button.
        setCancelable(true);
        setOkListener(exchangeInfo.getOnConfirm());
        setNoOpCancelListener();
    }

    @Override
    public String getOkText() {
        String string = getString(R.string.dialogOk);
        // Turns a null from getString into an immediate exception instead of passing null to the
        // dialog.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String getTitleText() {
        String string = getString(R.string.dialogTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String getMessageText() {
        // The data name is supplied as the format argument for the dialogMessage resource, so the
        // message shows the name of the item being confirmed.
        String string = getString(R.string.dialogMessage, this.exchange.getData().getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String getCancelText() {
        String string = getString(R.string.dialogCancel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
