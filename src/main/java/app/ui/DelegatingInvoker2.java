/*
 * Forwards each callback value, with the held presenter, to Presenter.resolveType. A value that is
 * not a TypeConstructor fails the cast.
 */
package app.ui;

public class DelegatingInvoker2 implements ValueCallback {
    public final Presenter owner;

    public DelegatingInvoker2(Presenter presenter) {
        this.owner = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        return Presenter.resolveType(this.owner, (TypeConstructor) obj);
    }
}
