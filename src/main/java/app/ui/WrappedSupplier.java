/*
 * Holds a data source and a resolver so Resolution.resolve can wait until invoke is called, and
 * runs it again on every call.
 */
package app.ui;

public class WrappedSupplier implements NoArgFunction {

  public final ResolutionContext dataSource;
  public final Resolver resolver;

  public WrappedSupplier(ResolutionContext dataSource, Resolver resolver) {
    this.dataSource = dataSource;
    this.resolver = resolver;
  }

  @Override
  public Object invoke() {
    return Resolution.resolve(dataSource, resolver);
  }
}
