/*
 * Holds one static method whose body is empty and returns at once.
 */
package app.ui;

public abstract class EmptyHelper {
    public static final void noOp() {
    }
}
