/*
 * Two-argument function over untyped objects that returns an untyped result.
 */
package app.ui;

public interface BinaryOperator {
	Object apply(Object first, Object second);
}
