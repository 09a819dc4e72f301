/*
 * Reflected property that also exposes a setter, which is itself a callable accessor.
 */
package app.ui;

public interface PropertyAccessor extends ReflectedProperty {
    Setter getSetter();

    interface Setter extends ReflectedProperty.Accessor, ReflectedFunction {
    }
}
