package app.ui;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;

import java.util.List;

/**
 * The chart's portfolio overlay: which of the symbol's orders and positions the chart shows.
 */
public interface PortfolioViewModel {
    void update(List accounts, List positions, List orders);

    void setPortfolioMode(ChartParams.PortfolioViewMode mode);
}
