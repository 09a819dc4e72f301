/*
 * No-argument function holding a KClassImpl and a KClassImpl.a. Each invoke passes both to the
 * static KClassImpl.a.p and returns its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class ClassInvoker implements NoArgFunction {
    public final KClassImpl kClass;
    public final KClassImpl.a descriptor;

    public ClassInvoker(KClassImpl kClass, KClassImpl.a descriptor) {
        this.kClass = kClass;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.p(this.kClass, this.descriptor);
    }
}
