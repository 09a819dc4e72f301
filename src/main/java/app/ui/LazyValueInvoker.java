package app.ui;

/**
 * Calls LazyValueSource.compute on the owner on every invoke. This class caches nothing.
 */
public class LazyValueInvoker implements NoArgFunction {
    public final LazyValueSource owner;

    public LazyValueInvoker(LazyValueSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyValueSource.compute(this.owner);
    }
}
