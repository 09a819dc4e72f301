/*
 * Contract for a one-click trading panel: a state stream, a quantity field, quantity and focus
 * input, buy, sell and closing.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick;

import app.ui.QuantityField;

import io.reactivex.Observable;

public interface OneClickPresenter {

    Observable getState();

    QuantityField getQuantityField();

    void setQuantity(String value);

    void setQuantityFocused(boolean focused);

    void buy();

    void sell();

    void close();

    boolean isClosed();
}
