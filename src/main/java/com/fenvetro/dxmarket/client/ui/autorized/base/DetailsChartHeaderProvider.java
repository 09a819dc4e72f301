package com.fenvetro.dxmarket.client.ui.autorized.base;

import app.ui.PortfolioState;
import app.ui.nm4;

/**
 * Supplies the header stream and the portfolio presenter for the details chart.
 */
public interface DetailsChartHeaderProvider {
    PortfolioState getPresenter();

    nm4 getHeaderObservable();
}
