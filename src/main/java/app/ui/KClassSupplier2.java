/*
 * A no-argument function bound to one KClassImpl; each invoke returns KClassImpl.a.g applied to
 * it, so that call is deferred until needed.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassSupplier2 implements NoArgFunction {
    public final KClassImpl kClassImpl;

    public KClassSupplier2(KClassImpl kClassImpl) {
        this.kClassImpl = kClassImpl;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.g(this.kClassImpl);
    }
}
