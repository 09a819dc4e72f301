/*
 * Empty interface; implementing it only adds this type to a class.
 */
package app.ui;

public interface ApiMarkerD {
}
