package app.ui;

/** A part of a screen (IconPainter). */
public interface UiComponent {
}
