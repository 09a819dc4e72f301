/*
 * Plots are looked up by index, with getPlotCount giving how many there are, and values by a plot
 * id and a bar index.
 */
package app.ui;

/** The values of a study's plots over a range of bars, with each plot's definition and style. */
public interface PlotData {
    int getEndIndex();

    String getName();

    StudyPlot getPlot(int index);

    int getPlotCount();

    PlotStyle getPlotStyle(int index);

    int getStartIndex();

    double getValue(int plotId, int index);

    boolean isAnimated();
}
