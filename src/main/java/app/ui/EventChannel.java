package app.ui;

/** The channel a UI component posts its events to (IconPainter). */
public interface EventChannel {
}
