/*
 * Interface with one read and one write method per chart setting, with every value passed as a
 * string, plus untyped item and index methods for the study list. It does not say how or where the
 * values are stored.
 */
package app.ui;

import java.util.List;

/**
 * Key-value store of the chart state: ChartParams reads and writes its settings as strings, the
 * study list its items and selection.
 */
public interface StateBundle {
    /**
     * Reads and writes come in pairs under one setting name, such as readInterval and
     * writeInterval, so a new setting needs both methods here and in every implementation.
     */
    String readChartType(String defaultValue);

    void writeChartType(String value);

    String readFlag(String defaultValue);

    void writeFlag(String value);

    String readIndicatorsVisible(String defaultValue);

    void writeIndicatorsVisible(String value);

    String readInstrumentId(String defaultValue);

    void writeInstrumentId(String value);

    String readInterval(String defaultValue);

    void writeInterval(String value);

    String readLimit(String defaultValue);

    void writeLimit(String value);

    String readMode(String defaultValue);

    void writeMode(String value);

    String readPendingRefresh(String defaultValue);

    void writePendingRefresh(String value);

    String readPeriod(String defaultValue);

    void writePeriod(String value);

    String readPortfolioExpanded(String defaultValue);

    void writePortfolioExpanded(String value);

    String readPortfolioViewMode(String defaultValue);

    void writePortfolioViewMode(String value);

    String readProtectionsViewMode(String defaultValue);

    void writeProtectionsViewMode(String value);

    String readRange(String defaultValue);

    void writeRange(String value);

    String readShowLabels(String defaultValue);

    void writeShowLabels(String value);

    String readShowMarkers(String defaultValue);

    void writeShowMarkers(String value);

    String readUnlimited(String defaultValue);

    void writeUnlimited(String value);

    /**
     * Because the List is raw, the compiler checks no element type, here or in saveItems.
     */
    List loadItems();

    String loadSelectedIndex(String defaultValue);

    void saveItems(List items);

    void saveSelectedIndex(String value);
}
