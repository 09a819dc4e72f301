package app.ui;

/**
 * Declares no members. Implementing it adds no behaviour.
 */
public interface Marker2 {
}
