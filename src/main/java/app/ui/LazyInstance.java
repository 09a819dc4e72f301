/*
 * Memoizes a supplier: the first get calls the provider, caches its result in value and drops the
 * provider. of returns suppliers that are already LazyInstance or ScopedProvider without wrapping
 * them again.
 */
package app.ui;

public final class LazyInstance implements Supplier {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value;
    public volatile Supplier provider;

    public LazyInstance(Supplier provider) {
        this.value = UNINITIALIZED;
        this.provider = provider;
    }

    public static Supplier of(Supplier delegate) {
        if (delegate instanceof LazyInstance || delegate instanceof ScopedProvider) return delegate;
        return new LazyInstance((Supplier) ProvisionChecks.checkNotNull(delegate));
    }

    @Override
    public Object get() {
        Object v = value;
        if (v == UNINITIALIZED) {
            Supplier p = provider;
            // value is written before provider is cleared, so a null provider means a result is
            // already stored.
            if (p == null) return value;
            v = p.get();
            value = v;
            provider = null;
        }
        return v;
    }
}
