/*
 * An abstract class with an empty body and no members.
 */
package app.ui;

public abstract class PositionDetailsHolder {
}
