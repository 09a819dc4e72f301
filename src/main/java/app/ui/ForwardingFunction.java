/*
 * Adapts Presenter.process into a unary function. invoke casts its argument to TypeInfo, so other
 * types throw ClassCastException.
 */
package app.ui;

public class ForwardingFunction implements UnaryFunction {

    public final Presenter owner;

    public ForwardingFunction(Presenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        return Presenter.process(owner, (TypeInfo) value);
    }
}
