/*
 * Empty abstract class that cannot be instantiated and declares nothing.
 */
package app.ui;

public abstract class ReservedBase3 {
}
