/*
 * Obtains the sun.misc.Unsafe instance by reflecting over Unsafe's own declared fields, and offers
 * that lookup as a privileged action for use with AccessController.
 */
package app.ui;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        Unsafe instance = null;
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (int i = 0, length = fields.length; i < length; i++) {
            fields[i].setAccessible(true);
            // Each field is read as a static value. The first one holding an Unsafe is returned,
            // and null comes back if none does.
            Object value = fields[i].get(null);
            if (Unsafe.class.isInstance(value)) {
                instance = Unsafe.class.cast(value);
                break;
            }
        }

        return instance;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
