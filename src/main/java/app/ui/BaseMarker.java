/*
 * Empty abstract type with no fields or methods; it serves only as a common supertype.
 */
package app.ui;

public abstract class BaseMarker {
}
