/*
 * Abstract class with no members, so subclasses inherit no fields or methods from it.
 */
package app.ui;

public abstract class AbstractMarkerBase {
}
