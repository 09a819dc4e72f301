/*
 * Generic single-method source of a value of type T.
 */
package app.ui;

@FunctionalInterface
public interface ListSupplier<T> {

    public T get();
}
