/*
 * Abstract class declaring no members, serving only as a base type.
 */
package app.ui;

public abstract class ApiMarkerG {
}
