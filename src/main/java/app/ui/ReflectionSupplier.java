/*
 * Zero-argument function holding a value and returning a static helper's result for it when
 * invoked.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class ReflectionSupplier implements NoArgFunction {
    public final KClassImpl.a data;

    public ReflectionSupplier(KClassImpl.a aVar) {
        this.data = aVar;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.e(this.data);
    }
}
