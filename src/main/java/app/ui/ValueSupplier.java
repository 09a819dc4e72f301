/*
 * Interface with a single method, get, that returns a Handle.
 */
package app.ui;

public interface ValueSupplier {
    Handle get();
}
