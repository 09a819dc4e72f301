package app.ui;

/**
 * Marker interface with no members; it only tags implementing types.
 */
public interface EmptyMarker3 {
}
