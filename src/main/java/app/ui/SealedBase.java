package app.ui;

/**
 * Empty abstract base; it declares no state or behaviour.
 */
public abstract class SealedBase {}
