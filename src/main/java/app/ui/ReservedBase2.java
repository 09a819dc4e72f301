/*
 * An empty abstract class with no fields or methods; it can only be extended.
 */
package app.ui;

public abstract class ReservedBase2 {
}
