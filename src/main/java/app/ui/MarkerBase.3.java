package app.ui;

/**
 * Empty abstract type with no members, state or behaviour.
 */
public abstract class MarkerBase {}
