/*
 * Declares a generic provider with no arguments whose get returns a T.
 */
package app.ui;

public interface Supplier<T> {
    T get();
}
