/*
 * Stateless singleton callback that casts its argument to Method and returns the result of the
 * static b call.
 */
package app.ui;

import java.lang.reflect.Method;

public class ReflectMethodMapper implements ValueCallback {
    public static final ReflectMethodMapper INSTANCE = new ReflectMethodMapper();

    @Override
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.c.a.b((Method) obj);
    }
}
