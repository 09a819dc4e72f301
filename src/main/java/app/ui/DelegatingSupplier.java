/*
 * No-argument function that, when invoked, returns all value arguments of the held
 * LazyAnnotationDescriptor, computing them only at that point.
 */
package app.ui;

public class DelegatingSupplier implements NoArgFunction {
    public final LazyAnnotationDescriptor source;

    public DelegatingSupplier(LazyAnnotationDescriptor lazyAnnotationDescriptor) {
        this.source = lazyAnnotationDescriptor;
    }

    @Override
    public Object invoke() {
        return LazyAnnotationDescriptor.getAllValueArgumentsOf(this.source);
    }
}
