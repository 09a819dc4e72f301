package app.ui;

/** How a study's plot is drawn. */
public interface PlotStyle {
}
