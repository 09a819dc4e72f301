/*
 * A NoArgFunction that, on each invoke, passes the held source to the static f0 and returns its
 * result without keeping it.
 */
package app.ui;

public class ReflectValueSupplier implements NoArgFunction {

    public final kotlin.reflect.jvm.internal.k source;

    public ReflectValueSupplier(kotlin.reflect.jvm.internal.k source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.k.f0(this.source);
    }
}
