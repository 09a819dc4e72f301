/*
 * Stores a resolution context and a config, and resolves them through DeferredResolution only when
 * invoke is called, doing so again on each call.
 */
package app.ui;

public class DeferredProvider implements NoArgFunction {

    public final ResolutionContext store;
    public final ResolutionConfig config;
    public DeferredProvider(ResolutionContext ctx, ResolutionConfig config) {
        this.store = ctx;
        this.config = config;
    }

    @Override
    public Object invoke() {
        return DeferredResolution.resolve(store, config);
    }

}
