/*
 * An empty abstract type with no members, fields or behaviour of its own.
 */
package app.ui;

public abstract class AbstractMarker4 {
}
