/*
 * update takes accounts first, then positions and orders, unlike PortfolioDataState's positions,
 * orders, accounts, so check argument order when passing one to the other.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;

import io.reactivex.Observable;

import java.util.List;

/**
 * The chart's portfolio overlay: which of the symbol's orders and positions the chart shows.
 */
public interface PortfolioViewModel {
    void update(List accounts, List positions, List orders);

    void setPortfolioMode(ChartParams.PortfolioViewMode mode);

    /** The price lines of what the chart shows now. */
    Observable<List<PortfolioMark>> marks();
}
