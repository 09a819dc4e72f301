/*
 * Throws ClassCastException for any non-null argument; null returns normally.
 */
package app.ui;

public abstract class CastChecks {
    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
