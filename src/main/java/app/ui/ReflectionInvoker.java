/*
 * Function that holds one owner object, passes it to the static method W on each invoke and
 * returns the result.
 */
package app.ui;

public class ReflectionInvoker implements NoArgFunction {
    public final kotlin.reflect.jvm.internal.n owner;

    public ReflectionInvoker(kotlin.reflect.jvm.internal.n owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.n.W(this.owner);
    }
}
