/*
 * ActionCallback that holds one container and, on each invoke, returns whatever the static F call
 * gives for it.
 */
package app.ui;

public class LazyInvoker implements ActionCallback {
    public final kotlin.reflect.jvm.internal.e container;

    public LazyInvoker(kotlin.reflect.jvm.internal.e container) {
        this.container = container;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.e.F(this.container);
    }
}
