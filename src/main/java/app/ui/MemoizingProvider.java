/*
 * Caches one serializer per key class. The first request for a class runs the compute function,
 * and later requests for any key of that class return the cached value.
 */
package app.ui;

import j$.util.concurrent.ConcurrentHashMap;

public final class MemoizingProvider implements KeyedProvider {
    public final ConcurrentHashMap cache;

    public final Function1 compute;

    public MemoizingProvider(Function1 compute) {
        Intrinsics.h(compute, "compute");
        this.compute = compute;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public KSerializer get(ContextKey contextKey) {
        Intrinsics.h(contextKey, "key");
        ConcurrentHashMap concurrentHashMap = this.cache;
        Class keyClass = ClassLookup.classOf(contextKey);
        Object entry = concurrentHashMap.get(keyClass);
        // Two threads may both compute in a race, but putIfAbsent keeps the first holder stored
        // and both return its payload. The holder keeps the map value non-null, which
        // ConcurrentHashMap requires.
        if (entry == null) {
            entry = new ValueHolder2((KSerializer) this.compute.invoke(contextKey));
            Object existing = concurrentHashMap.putIfAbsent(keyClass, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        return ((ValueHolder2) entry).payload;
    }
}
