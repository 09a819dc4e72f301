/*
 * Exposes a ChartPortfolioState and an Observable of DetailsChartHeader.State values to its
 * callers.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import app.ui.ChartPortfolioState;
import io.reactivex.Observable;

public interface DetailsChartHeaderProvider {
    ChartPortfolioState getPresenter();

    Observable<DetailsChartHeader.State> getHeaderObservable();
}
