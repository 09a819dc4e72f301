/*
 * Read-only getters: flags for labels, markers, unlimited and portfolio expansion, a limit and an
 * interval as ints, the chart type, and the two ChartParams view modes.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;

/**
 * The chart settings that ChartParams reads out.
 */
public interface NotificationBase {
    boolean isUnlimited();

    boolean isShowLabels();

    boolean isShowMarkers();

    int getLimit();

    int getInterval();

    boolean isPortfolioExpanded();

    ChartMetrics.ChartType getChartType();

    ChartParams.ProtectionsViewMode getProtectionsViewMode();

    ChartParams.PortfolioViewMode getPortfolioViewMode();
}
