/*
 * Declares the one call that fills a ChartFragment's injected fields, given the instance.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment;

/**
 * Sets the injected fields of ChartFragment.
 */
public interface ChartFragmentInjector {
    void inject(ChartFragment instance);
}
