/*
 * Callback that casts its argument to FqName and passes it, with the held ValueHolder, to
 * ValueHolder.apply.
 */
package app.ui;

public class ReceiverInvoker implements ValueCallback {
    public final ValueHolder owner;

    public ReceiverInvoker(ValueHolder valueHolder) {
        this.owner = valueHolder;
    }

    @Override
    public Object invoke(Object argument) {
        return ValueHolder.apply(this.owner, (FqName) argument);
    }
}
