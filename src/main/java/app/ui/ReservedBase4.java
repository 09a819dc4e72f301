/*
 * Empty abstract class that declares no members and adds no behavior.
 */
package app.ui;

public abstract class ReservedBase4 {}
