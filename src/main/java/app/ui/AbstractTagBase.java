/*
 * Declares an empty abstract class that subclasses can extend but that defines no behavior.
 */
package app.ui;

public abstract class AbstractTagBase {
}
