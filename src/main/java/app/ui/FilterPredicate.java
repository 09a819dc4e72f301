/*
 * Single-method test on an arbitrary object, returning whether it passes.
 */
package app.ui;

public interface FilterPredicate {
    boolean test(Object obj);
}
