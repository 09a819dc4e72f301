/*
 * Declares an empty abstract class that carries no state and no behavior.
 */
package app.ui;

public abstract class BaseMarker6 {}
