/*
 * Abstract class with an empty body, so subclasses inherit no members.
 */
package app.ui;

public abstract class ApiMarkerE {
}
