/*
 * Single-method test that tells whether a given item passes.
 */
package app.ui;

public interface ItemPredicate {
   boolean apply(Object item);
}
