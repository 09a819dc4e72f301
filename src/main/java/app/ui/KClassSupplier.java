/*
 * No-argument function that keeps a KClassImpl and returns KClassImpl.a.d of it on each invoke.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassSupplier implements NoArgFunction {
    public final KClassImpl kClass;

    public KClassSupplier(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.d(this.kClass);
    }
}
