/*
 * Captures five values when it is built. On each invoke, as an ActionCallback, it forwards them
 * unchanged to TypeResolver.resolveDeferred and returns that result.
 */
package app.ui;

public class DeferredInvoker2 implements ActionCallback {
    public final TypeHolder request;
    public final ResolutionListener listener;
    public final TypeSource dispatcher;
    public final TypeUsageOptions resolver;
    public final TypeResolver owner;

    public DeferredInvoker2(TypeResolver owner, TypeHolder request, TypeUsageOptions resolver, TypeSource dispatcher, ResolutionListener listener) {
        this.owner = owner;
        this.request = request;
        this.resolver = resolver;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Nothing here caches the result, so every invoke runs resolveDeferred again with the same
        // captured values.
        return TypeResolver.resolveDeferred(this.owner, this.request, this.resolver, this.dispatcher, this.listener);
    }
}
