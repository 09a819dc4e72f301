/*
 * Abstract class with no members; it cannot be created directly and adds no behaviour.
 */
package app.ui;

public abstract class Placeholder {
}
