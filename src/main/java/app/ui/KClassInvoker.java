/*
 * No-argument function that holds a KClassImpl and its nested data object and, on each invocation,
 * passes both to a static method of that nested type.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassInvoker implements NoArgFunction {
    public final KClassImpl.a this_nested;
    public final KClassImpl owner;

    public KClassInvoker(KClassImpl.a data, KClassImpl owner) {
        this.this_nested = data;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.t(this.this_nested, this.owner);
    }
}
