/*
 * Exposes the ValueType of an implementing object through one getter.
 */
package app.ui;

public interface Typed {
    ValueType getType();
}
