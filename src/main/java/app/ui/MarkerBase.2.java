package app.ui;

/**
 * Empty abstract base with no state or members; subclasses share only the type.
 */
public abstract class MarkerBase {
}
