/*
 * Eleven void callbacks; only the portfolio and protections view-mode changes carry data, the new
 * ChartParams mode, so the others signal a change without describing it.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * What ChartParams tells of its changes (its listener), and what the study list refreshes.
 */
public interface ChartData {
    void refresh();

    void onModeChanged();

    void onPortfolioHidden();

    void onPortfolioViewModeChanged(ChartParams.PortfolioViewMode mode);

    void onProtectionsViewModeChanged(ChartParams.ProtectionsViewMode mode);

    void onShowMarkersChanged();

    void onShowLabelsChanged();

    void onDataChanged();

    void onResetData();

    void onRequestData();

    void onChartTypeChanged();
}
