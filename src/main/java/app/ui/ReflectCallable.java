/*
 * No-argument function that, on each invocation, passes the stored target to a static method of
 * the target's own type.
 */
package app.ui;

public class ReflectCallable implements NoArgFunction {
    public final kotlin.reflect.jvm.internal.n.c target;

    public ReflectCallable(kotlin.reflect.jvm.internal.n.c target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.n.c.W(this.target);
    }
}
