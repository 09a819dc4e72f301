/*
 * Single-method conversion from a value of type T to an untyped result.
 */
package app.ui;

@FunctionalInterface
public interface ByteEncoder<T> {

    Object apply(T t);
}
