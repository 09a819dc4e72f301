/*
 * Static null guards that either return normally or throw.
 */
package app.ui;

public abstract class Preconditions3 {
    public static void requireSet(Object obj, Class cls) {
        if (obj == null) {
            // For example, a null value with String.class gives "java.lang.String must be set".
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static Object requireInstance(Object obj) {
        // Throws NullPointerException when obj is null
        obj.getClass();
        return obj;
    }

    /**
     * Returns obj itself so the check can wrap an expression; str becomes the exception's detail
     * message.
     */
    public static Object checkNotNull(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(str);
    }
}
