/*
 * Callback that keeps a host and a context. On each invoke it casts the argument to
 * ResolutionHost.Entry and passes all three to the static ResolutionHost.resolve.
 */
package app.ui;

public class DelegatingInvoker implements ValueCallback {
    public final ResolutionContext context;
    public final ResolutionHost host;

    public DelegatingInvoker(ResolutionHost host, ResolutionContext context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        return ResolutionHost.resolve(this.host, this.context, (ResolutionHost.Entry) obj);
    }
}
