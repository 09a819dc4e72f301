/*
 * Member descriptor whose name and visibility come from a wrapped delegate. The name is the
 * delegate's internal name, and on each call the visibility is the delegate's normalized
 * visibility converted through VisibilityConversions.
 */
package app.ui;

public abstract class DelegatingDescriptor extends MemberVisibility {
    public final BaseVisibility delegate;

    public DelegatingDescriptor(BaseVisibility delegate) {
        this.delegate = delegate;
    }

    @Override
    public BaseVisibility getDelegate() {
        return this.delegate;
    }

    @Override
    public String getName() {
        return getDelegate().getInternalName();
    }

    @Override
    public MemberVisibility getVisibility() {
        MemberVisibility visibility = VisibilityConversions.toDescriptorVisibility(getDelegate().normalized());
        return visibility;
    }
}
