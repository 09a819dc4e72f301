package app.ui;

/**
 * Exposes a single StateHolder; implementers decide what it holds.
 */
public interface HasStateHolder {
    StateHolder getStateHolder();
}
