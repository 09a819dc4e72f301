/*
 * Empty abstract class with no members, state or behavior of its own.
 */
package app.ui;

public abstract class ResultMarker {
}
