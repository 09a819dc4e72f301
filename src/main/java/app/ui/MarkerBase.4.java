package app.ui;

/**
 * Empty abstract base with no members; subclasses add all state.
 */
public abstract class MarkerBase {}
