/*
 * Binds an owner and a scope into a ValueCallback. invoke casts its argument to ScopeOwner.Entry
 * and passes all three to ScopeOwner.applyInScope.
 */
package app.ui;

public class BoundFunction implements ValueCallback {
    public final ScopeOwner outer;
    public final TypeSystemContext2 scope;

    public BoundFunction(ScopeOwner outer, TypeSystemContext2 scope) {
        this.outer = outer;
        this.scope = scope;
    }

    @Override // app.ui.ValueCallback
    public Object invoke(Object obj) {
        return ScopeOwner.applyInScope(this.outer, this.scope, (ScopeOwner.Entry) obj);
    }
}
