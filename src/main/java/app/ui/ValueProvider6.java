/*
 * Declares a no-argument supplier whose untyped result callers must cast.
 */
package app.ui;

/**
 * Single-method supplier; get returns Object, so callers cast the result.
 */
public interface ValueProvider6 {
    Object get();
}
