/*
 * Observable stream base that keeps a fixed upstream source for its subclasses.
 */
package app.ui;

public abstract class DelegatingComponent extends ObservableStream {
    public final UpstreamSource delegate;

    public DelegatingComponent(UpstreamSource delegate) {
        this.delegate = delegate;
    }
}
