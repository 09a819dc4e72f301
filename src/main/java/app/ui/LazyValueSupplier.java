/*
 * NoArgFunction that returns SourceExtractor.extract applied to the stored TypeProjection each
 * time it is invoked.
 */
package app.ui;

public class LazyValueSupplier implements NoArgFunction {
    public final TypeProjection source;


    public LazyValueSupplier(TypeProjection source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return SourceExtractor.extract(source);
    }
}
