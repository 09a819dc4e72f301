/*
 * Keeps the latest symbol details' bars and bid direction, and serves them to the chart by index.
 * Each update replaces the bars outright, while the direction changes only when the quote carries
 * one. Prices come back as doubles, converted from the chart's Decimal lists.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * The chart's series, taken from each symbol details update: its bars, and the quote's bid
 * direction.
 */
public class ChartSeriesImpl implements ChartSeries {
    public ChartTO chart = ChartTO.EMPTY;
    public QuoteDirection direction = QuoteDirection.NONE;

    public void update(SymbolDetailsResultTO details) {
        ChartTO bars = details.getChartDetails() == null ? null : details.getChartDetails().getChart();
        // Missing chart details and a missing chart both fall back to ChartTO.EMPTY, so update
        // never leaves chart null.
        this.chart = bars == null ? ChartTO.EMPTY : bars;
        // Without a quote or a bid direction the previous direction stays, starting from NONE.
        if (details.getQuote() != null && details.getQuote().getBidDirection() != null) {
            this.direction = details.getQuote().getBidDirection();
        }
    }

    @Override
    public int size() {
        return chart.getBarsCount();
    }

    @Override
    public double getValue(int index) {
        return Decimal.toDouble(chart.getClose().get(index));
    }

    @Override
    public double getOpen(int index) {
        return Decimal.toDouble(chart.getOpen().get(index));
    }

    @Override
    public double getHigh(int index) {
        return Decimal.toDouble(chart.getHigh().get(index));
    }

    @Override
    public double getLow(int index) {
        return Decimal.toDouble(chart.getLow().get(index));
    }

    @Override
    public long getTime(int index) {
        return chart.getTimestamps().get(index);
    }

    @Override
    public QuoteDirection getDirection() {
        return direction;
    }
}
