/*
 * Holds no state, only the nested ChartType enum with its five values.
 */
package com.fenvetro.dxmarket.client.model.chart;

/**
 * The chart's drawing settings; the chart type chooses how the bars are drawn.
 */
public class ChartMetrics {

    public enum ChartType {
        TYPE_CANDLE, TYPE_BAR, TYPE_LINE, TYPE_AREA, TYPE_GRADIENT_AREA
    }
}
