/*
 * Abstract class without fields or methods, usable only through subclassing.
 */
package app.ui;

public abstract class ApiMarkerI {
}
