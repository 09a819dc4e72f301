/*
 * Injection entry point for the ex-dividends widget; FragmentSubcomponent implements it, taking a
 * widget and returning an ExDividendsWidget.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget;

/**
 * Sets the injected fields of ExDividendsWidget.
 */
public interface ExDividendsWidgetInjector {
    ExDividendsWidget injectExDividendsWidget(ExDividendsWidget instance);
}
