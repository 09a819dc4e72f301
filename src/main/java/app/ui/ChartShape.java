package app.ui;

/** A shape drawn on a chart, made and fitted by a PathBuilder2. */
public interface ChartShape {
}
