/*
 * Returns true only for primitive Class types; any other kind of Type gives false.
 */
package app.ui;

import java.lang.reflect.Type;

public abstract class TypeUtils {
    public static boolean isPrimitiveClass(Type type) {
        return type instanceof Class ? ((Class) type).isPrimitive() : false;
    }
}
