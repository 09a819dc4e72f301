/*
 * Adapts BoundsResolver.resolve to an ActionConsumer, passing the stored owner and casting each
 * input to TypeParameterBounds.
 */
package app.ui;

public class ProxyMapper implements ActionConsumer {
    public final BoundsResolver owner;

    public ProxyMapper(BoundsResolver owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        return BoundsResolver.resolve(owner, (TypeParameterBounds) o);
    }
}
