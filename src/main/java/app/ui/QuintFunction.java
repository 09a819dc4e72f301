/*
 * Single-method contract taking five untyped values and returning one result.
 */
package app.ui;

public interface QuintFunction {

    Object invoke(Object identity, Object backport, Object newValue, Object event, Object packedItem);
}
