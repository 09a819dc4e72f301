/*
 * Answers the nullability state for a fully qualified name from a map given at construction.
 * getNullability goes through a memoized function that a LockBasedStorageManager builds around a
 * NullabilityStateLookup over this provider, while lookup and resolve run the plain map query by
 * passing the name and map to kotlin.reflect.jvm.internal.impl.name.a.a.
 */
package app.ui;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class NullabilityStateProvider implements NullabilityStates {
    public final MemoizedFunction cache;
    public final LockBasedStorageManager storageManager;
    public final Map states;

    public NullabilityStateProvider(Map map) {
        Intrinsics.checkNotNullParameter(map, "states");
        this.states = map;
        // The string is the storage manager's debug name; the manager owns the cache below.
        this.storageManager = new LockBasedStorageManager("Java nullability annotation states");
        MemoizedFunction function = this.storageManager.d(new NullabilityStateLookup(this));
        Intrinsics.checkNotNullExpressionValue(function, "createMemoizedFunctionWithNullableValues(...)");
        this.cache = function;
    }

    public static Object resolve(NullabilityStateProvider provider, FqName fqName) {
        return lookup(provider, fqName);
    }

    public static final Object lookup(NullabilityStateProvider provider, FqName fqName) {
        // A null name fails here instead of reaching the map query.
        Intrinsics.checkNotNull(fqName);
        return kotlin.reflect.jvm.internal.impl.name.a.a(fqName, provider.states);
    }

    @Override
    public Object getNullability(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Goes through the cache rather than calling lookup directly.
        return this.cache.invoke(fqName);
    }
}
