/*
 * Abstract class with no members, usable only as a supertype.
 */
package app.ui;

public abstract class BaseMarker2 {}
