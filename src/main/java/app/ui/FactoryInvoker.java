/*
 * A no-argument function. When invoked, it calls Presenter.Factory.supply with the factory and
 * presenter captured at construction and returns the result.
 */
package app.ui;

public class FactoryInvoker implements NoArgFunction {
    public final Presenter.Factory factory;
    public final Presenter owner;

    public FactoryInvoker(Presenter.Factory factory, Presenter presenter) {
        this.factory = factory;
        this.owner = presenter;
    }

    @Override // app.ui.NoArgFunction
    public Object invoke() {
        return Presenter.Factory.supply(this.factory, this.owner);
    }
}
