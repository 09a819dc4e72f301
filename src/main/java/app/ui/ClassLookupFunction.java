/*
 * Wraps ClassLookup.lookup as a shared Kotlin Function1 for code that needs the lookup as a
 * function value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ClassLookupFunction implements Function1 {
    public static final ClassLookupFunction INSTANCE = new ClassLookupFunction();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Class, or the cast throws ClassCastException.
        return ClassLookup.lookup((Class) obj);
    }
}
