/*
 * Contract for a transformation over TypeNode values that can be switched off, with a check for
 * whether it is enabled.
 */
package app.ui;

public interface Transformable {
    TypeNode applyTransform(TypeNode typeNode);

    boolean isEnabled();
}
