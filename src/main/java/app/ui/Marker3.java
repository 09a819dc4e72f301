/*
 * Declares a member-less interface; implementing it adds no behavior.
 */
package app.ui;

public interface Marker3 {
}
