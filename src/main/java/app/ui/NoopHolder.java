/*
 * Holds a static noop method whose body does nothing when called.
 */
package app.ui;

public abstract class NoopHolder {
    public static void noop() {
    }
}
