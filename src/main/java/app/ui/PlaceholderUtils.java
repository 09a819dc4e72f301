/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package app.ui;

public abstract class PlaceholderUtils {

    public static void noop() {
    }
}
