/*
 * Wraps a Supplier so its value is computed at most once, using double-checked locking over
 * volatile fields with a sentinel meaning not yet computed. lazy and provider return suppliers
 * that already carry these guarantees unchanged instead of wrapping them again.
 * checkRecursiveResult fails when the supplier re-entered get and the two calls produced different
 * objects.
 */
package app.ui;

public final class ScopedProvider implements Supplier, Lazy {
    /**
     * A private sentinel object distinct from any supplied value, so a computed null is stored and
     * returned like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Supplier delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Supplier supplier) {
        this.delegate = supplier;
    }

    /**
     * Returns a supplier that already implements Lazy unchanged; otherwise null-checks it and
     * wraps it.
     */
    public static Lazy lazy(Supplier supplier) {
        return supplier instanceof Lazy ? (Lazy) supplier : new ScopedProvider((Supplier) ProvisionChecks.checkNotNull(supplier));
    }

    public static Supplier provider(Supplier supplier) {
        ProvisionChecks.checkNotNull(supplier);
        // Wraps only suppliers that are not already ScopedProvider instances, so repeated calls
        // never stack wrappers.
        return supplier instanceof ScopedProvider ? supplier : new ScopedProvider(supplier);
    }

    @Override
    public Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // The first read outside the lock returns quickly once a value is stored; the second read
        // under the lock keeps two racing threads from both calling the delegate.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    // If delegate.get() re-entered get on this provider, instance may already hold
                    // a value; checkRecursiveResult accepts that only when both results are the
                    // same object. If delegate.get() throws, nothing is stored and a later call
                    // tries again.
                    this.instance = checkRecursiveResult(this.instance, obj);
                    // Cleared only after a value is stored, so the supplier can be
                    // garbage-collected; it is not read again because instance no longer holds the
                    // sentinel.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }

    public static Object checkRecursiveResult(Object obj, Object obj2) {
        if (obj != UNINITIALIZED && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
        return obj2;
    }
}
