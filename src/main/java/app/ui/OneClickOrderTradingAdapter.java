/*
 * Exposes a OneClickOrderTradingModel through OneClickOrderTradingHandler. Quantity text is passed
 * through, enable and disable both map onto setEnabled, and close is forwarded to the model.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OneClickOrderTradingAdapter implements OneClickOrderTradingHandler {
    public final OneClickOrderTradingModel model;

    public OneClickOrderTradingAdapter(OneClickOrderTradingModel oneClickOrderTradingModel) {
        Intrinsics.checkNotNullParameter(oneClickOrderTradingModel, "oneClickOrderTradingModel");
        this.model = oneClickOrderTradingModel;
    }

    @Override
    public void setQuantity(String quantity) {
        // A null quantity throws before the model is touched.
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.model.setQuantity(quantity);
    }

    @Override
    public void enable() {
        this.model.setEnabled(true);
    }

    @Override
    public void disable() {
        this.model.setEnabled(false);
    }

    @Override
    public void close() {
        this.model.close();
    }
}
