/*
 * Draws a bar chart of the most recent visibleCount values of a series onto a ChartCanvas. It
 * fills the background first. An empty series gets centered placeholder text. Otherwise it
 * computes a bar width and a signal-area split, draws a baseline at the last value, then the
 * optional signal strip, the series bars and a vertical axis line. The draw steps shift the canvas
 * origin with paired translate calls whose net offset is zero. setSeries and setMetrics must be
 * called before draw, because draw reads series, indicators and metrics without checks.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartPainter;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

public class ChartRenderer {
    /**
     * Text drawn centered on the canvas when the series is empty and showEmptyText is true.
     */
    public String placeholderText;
    public boolean showEmptyText = true;
    // number of most recent bars to plot
    public int visibleCount = 28;

    public ChartSeries series;
    /**
     * Rebuilt from the series on every setSeries call. draw narrows its range to the visible
     * window.
     */
    public IndicatorCalculator indicators;
    public ChartMetrics metrics;

    /**
     * Picks the three series colors from the metrics and hands them to ChartPainter. When
     * directional colors exist, the primary and secondary colors follow the quote direction. The
     * tertiary color is chosen on its own flag.
     */
    public final void drawSeriesItem(ChartCanvas canvas, IndicatorCalculator indicators, QuoteDirection quoteDirection,
                                int barWidth, int bottom, int chartHeight) {
        ChartMetrics.SeriesColors colors = metrics.getSeriesColors();
        int primaryColor = colors.getPrimaryColor();
        int secondaryColor = colors.getSecondaryColor();
        int tertiaryColor = colors.getTertiaryColor();
        if (colors.hasDirectionalColors()) {
            primaryColor = colors.getDirectionalPrimaryColor(quoteDirection);
            secondaryColor = colors.getDirectionalSecondaryColor(quoteDirection);
        }
        ChartPainter.drawSeries(indicators, canvas, primaryColor, secondaryColor,
                colors.hasDirectionalTertiaryColor() ? colors.getDirectionalTertiaryColor(quoteDirection) : tertiaryColor,
                barWidth, 0, bottom, chartHeight);
    }


    /**
     * Clears to the background color, then either shows the placeholder and returns, or draws
     * baseline, signal, series and axis line in that order, each at its own canvas offset.
     */
    public void draw(ChartCanvas canvas) {
        int seriesSize = series.size();
        // Bars actually drawn. For example, visibleCount 28 with 10 values gives 10, and with 100
        // values gives 28.
        int realInputSize = Math.min(visibleCount, seriesSize);
        canvas.setColor(metrics.getBackgroundColor());
        canvas.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());

        // initial surface size
        int chartHeight = canvas.getHeight();
        int width = canvas.getWidth();

        // The early return also keeps the division at barWidth from ever seeing a zero
        // realInputSize.
        if (seriesSize == 0) {
            if (showEmptyText) {
                canvas.setColor(metrics.getTextColor());
                canvas.drawText((canvas.getWidth() - canvas.getTextWidth(placeholderText)) / 2,
                        (canvas.getHeight() - canvas.getTextHeight(placeholderText)) / 2,
                        placeholderText);
            }
            return;
        }

        // First index of the visible window. For example, 100 values give 72 and 10 values give 0.
        int start = Math.max(0, seriesSize - visibleCount);

        indicators.setRange(start, seriesSize);

        // Integer division. For example, width 560 over 28 bars gives 20, and width 570 over 28
        // bars also gives 20, leaving a 10px remainder.
        int barWidth = width / realInputSize;
        // Height reserved for the signal strip. For example, height 400 with ratio 0.25 gives 100.
        int preferredChartHeight = (int) (chartHeight * metrics.getSignalHeightRatio());
        SignalState signal = indicators.getSignal();
        boolean showSignal = metrics.isSignalEnabled() && signal != null && signal.isVisible();

        // Height left for the series. For example, 400 minus 100 gives 300 when the signal shows,
        // and the full 400 otherwise.
        int signalAreaHeight = showSignal ? chartHeight - preferredChartHeight : chartHeight;

        // Y position of the newest value, scaled against the series area height.
        int lastCloseY = indicators.getScale().toY(series.getValue(seriesSize - 1), signalAreaHeight);
        // Moves the origin to the right end of the bars at the last value's height, so the
        // baseline is drawn leftward from there.
        canvas.translate(barWidth * realInputSize, lastCloseY);

        // baseline
        drawBaseline(canvas, -width, barWidth);

        // reset previous translates
        canvas.translate(-barWidth * realInputSize, -lastCloseY);

        // Width taken by label bars. The canvas shifts left by it so the series bars end before
        // the labels.
        int labelsLength = indicators.getLabelBarCount() * barWidth;
        // translate canvas for labels width
        canvas.translate(-labelsLength, 0);

        // The signal strip is drawn below the series area, then the offset is undone so the series
        // bars start at the top.
        if (showSignal) {
            // translate for plotting signal
            canvas.translate(0, signalAreaHeight);
            ChartPainter.drawSignal(indicators, canvas, metrics, barWidth, preferredChartHeight);
            // reset previous signal translates
            canvas.translate(0, -signalAreaHeight);
        }
            /*
                series items
            */
        drawSeriesItem(canvas, indicators, series.getDirection(), barWidth, signalAreaHeight, signalAreaHeight);

        // Together with the earlier left shift by labelsLength, the origin ends at the bars' right
        // end and the last value's height for the axis line. The next translate then brings the
        // net offset back to zero.
        canvas.translate(barWidth * realInputSize + labelsLength, lastCloseY);
            /*
                axis line
            */
        drawAxisLine(canvas, series.getDirection(), barWidth);
        // reset previous axis line translates
        canvas.translate(-barWidth * realInputSize, -lastCloseY);
    }

    /**
     * Draws a horizontal line at y 0 from half a bar left of the origin to surfaceWidth. draw
     * passes a negative width, so the line runs leftward across the chart.
     */
    public final void drawBaseline(ChartCanvas canvas, int surfaceWidth, int barWidth) {
        canvas.setColor(metrics.getLineColors().getBaselineColor());
        canvas.drawLine(-barWidth / 2, 0, surfaceWidth, 0);
    }

    /**
     * Draws a vertical line half a bar left of the origin, colored by quote direction when the
     * line colors are directional and in the default color otherwise.
     */
    public final void drawAxisLine(ChartCanvas canvas, QuoteDirection quoteDirection, int barWidth) {
        ChartMetrics.LineColors lineColors = metrics.getLineColors();
        int defaultColor = lineColors.getDefaultColor();

        canvas.setColor(lineColors.isDirectional() ? lineColors.getDirectionalColor(quoteDirection) : defaultColor);
        canvas.drawVerticalLine(-barWidth / 2, 0);
    }

    public void setShowEmptyText(boolean showEmptyText) {
        this.showEmptyText = showEmptyText;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public void setMetrics(ChartMetrics metrics) {
        this.metrics = metrics;
    }

    /**
     * Also replaces the indicator calculator, so any indicator state tied to the old series is
     * dropped.
     */
    public void setSeries(ChartSeries series) {
        this.series = series;
        this.indicators = new IndicatorCalculator(series);
    }
}
