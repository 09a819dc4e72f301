package app.ui;

/**
 * Defers ValueOwner.computeValue on the held target until invoke runs.
 */
public class OwnerValueSupplier implements NoArgFunction {

    public final ValueOwner target;

    public OwnerValueSupplier(ValueOwner target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ValueOwner.computeValue(this.target);
    }
}
