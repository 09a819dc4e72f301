/*
 * identity returns its argument unchanged, null included, without copying it.
 */
package app.ui;

public abstract class Identity {
    public static Object identity(Object obj) {
        return obj;
    }
}
