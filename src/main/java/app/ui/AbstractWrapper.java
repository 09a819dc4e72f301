/*
 * Abstract subclass of ValueHolder that passes its value to the parent constructor unchanged and
 * adds nothing.
 */
package app.ui;

public abstract class AbstractWrapper extends ValueHolder {
    public AbstractWrapper(Object value) {
        super(value);
    }
}
