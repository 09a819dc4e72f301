/*
 * No-argument function that, on each invocation, passes the stored target to a static method of
 * the target's own type.
 */
package app.ui;

public class ReflectInvoker implements NoArgFunction {
    public final kotlin.reflect.jvm.internal.g target;

    public ReflectInvoker(kotlin.reflect.jvm.internal.g target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.g.k0(this.target);
    }
}
