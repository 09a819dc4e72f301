package app.ui;

import app.ui.id3;

/**
 * Forwards each handler call straight to the model. enable and disable both map to setEnabled.
 */
public final class OneClickOrderTradingAdapter implements OneClickOrderTradingHandler {
    public final OneClickOrderTradingModel model;

    public OneClickOrderTradingAdapter(OneClickOrderTradingModel oneClickOrderTradingModel) {
        id3.h(oneClickOrderTradingModel, "oneClickOrderTradingModel");
        this.model = oneClickOrderTradingModel;
    }

    @Override
    public void setQuantity(String quantity) {
        id3.h(quantity, "quantity");
        // The quantity text goes through as is, without parsing.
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
