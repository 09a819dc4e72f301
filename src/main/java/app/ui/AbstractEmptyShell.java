/*
 * Abstract class with an empty body; it holds no state and defines no behavior.
 */
package app.ui;

public abstract class AbstractEmptyShell {
}
