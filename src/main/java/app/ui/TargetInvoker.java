/*
 * No-argument function that returns kotlin.reflect.jvm.internal.e.w applied to the stored target.
 */
package app.ui;

public class TargetInvoker implements NoArgFunction {
    public final kotlin.reflect.jvm.internal.e target;

    public TargetInvoker(kotlin.reflect.jvm.internal.e target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.e.w(this.target);
    }
}
