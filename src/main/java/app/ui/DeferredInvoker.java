/*
 * Captures an owner and a source so that each later invoke() passes both to DeferredSource.resolve
 * and returns its result.
 */
package app.ui;

public class DeferredInvoker implements NoArgFunction {
    public final ResolutionContext owner;
    public final DeferredSource source;

    public DeferredInvoker(ResolutionContext owner, DeferredSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return DeferredSource.resolve(this.owner, this.source);
    }
}
