/*
 * Empty abstract class that adds no state or behaviour of its own.
 */
package app.ui;

public abstract class AbstractMarker46 {
}
