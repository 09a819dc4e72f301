/*
 * Lets a chart read bars by index without knowing where they come from.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

/**
 * The bars the chart draws, oldest first; the value of a bar is its close.
 */
public interface ChartSeries {
    int size();

    double getValue(int index);

    double getOpen(int index);

    double getHigh(int index);

    double getLow(int index);

    long getTime(int index);

    /**
     * There is one direction for the whole series, not one per bar.
     */
    QuoteDirection getDirection();
}
