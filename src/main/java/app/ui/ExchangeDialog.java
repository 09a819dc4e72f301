package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeDialog extends ConfirmDialogFragment {
    public final ExchangeInfo exchange;

    public ExchangeDialog(ExchangeInfo exchangeInfo) {
        super();
        Intrinsics.checkNotNullParameter(exchangeInfo, "exchange");
        this.exchange = exchangeInfo;
        setCancelable(true);
        setOkListener(exchangeInfo.getOkCallback());
        setNoOpCancelListener();
    }

    @Override
    public String getOkText() {
        String string = getString(R.string.dialogOk);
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
        String string = getString(R.string.dialogMessage, this.exchange.getInstrument().getName());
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
