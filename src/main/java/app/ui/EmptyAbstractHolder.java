/*
 * Declares an empty abstract class that adds no state or behavior to subclasses.
 */
package app.ui;

public abstract class EmptyAbstractHolder {}
