/*
 * An immutable holder for one Class reference, set once in the constructor; null is not rejected.
 */
package app.ui;

public final class TypeToken2 {
    /**
     * Class type.
     */
    public final Class type;

    public TypeToken2(Class c) {
        type = c;
    }
}
