package app.ui;

public class OwnerInvoker implements NoArgFunction {
    public final InvokerOwner owner;

    public OwnerInvoker(InvokerOwner owner) {
        this.owner = owner;
    }

    @Override // app.ui.NoArgFunction
    public Object invoke() {
        // Runs InvokerOwner.compute on the owner captured at construction, and only when invoke is
        // called.
        return InvokerOwner.compute(this.owner);
    }
}
