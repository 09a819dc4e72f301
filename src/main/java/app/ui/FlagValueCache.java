/*
 * Resolves a flag value through a chain of fallbacks. An explicit override wins first, then the
 * default when no FlagContext is set, then on the main thread a cached refreshed value. On other
 * threads it first refreshes the cached values of the flags in the CollectionsHolder registry,
 * then returns this flag's live provider value. The static cacheLock guards reads and writes of
 * those refreshed values across all instances.
 */
package app.ui;

import java.util.List;

public final class FlagValueCache {
    /**
     * Static, so this one lock serializes cached-value access for all flags.
     */
    public static final Object cacheLock = new Object();
    public volatile Object cachedRefreshedValue;
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final String flagName;
    public final Object instanceLock;
    public final ListSupplier valueProvider;

    public FlagValueCache(String str, Object obj, Object obj2, ListSupplier listSupplier, FlagMarker flagMarker) {
        this.instanceLock = new Object();
        this.cachedValue = null;
        this.cachedRefreshedValue = null;
        this.flagName = str;
        this.defaultValue = obj;
        this.fallbackValue = obj2;
        this.valueProvider = listSupplier;
    }

    /**
     * A non-null argument is returned as is, before any context, thread or provider check.
     */
    public final Object getValue(Object obj) {
        synchronized (this.instanceLock) {
        }
        if (obj != null) {
            return obj;
        }
        if (FlagContext.current == null) {
            return this.defaultValue;
        }
        synchronized (cacheLock) {
            // On the main thread the lookup never calls a provider; until a worker refresh has
            // stored a value, it yields the default.
            if (ThreadChecks.isMainThread()) {
                Object obj2 = this.cachedRefreshedValue;
                if (obj2 == null) {
                    obj2 = this.defaultValue;
                }
                return obj2;
            }
        }
        try {
            for (FlagValueCache flagValueCache : (List<FlagValueCache>) CollectionsHolder.getFlags()) {
                if (ThreadChecks.isMainThread()) {
                    // Rechecked for each flag; this exception escapes getValue, because only
                    // SecurityException is caught around the loop.
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A provider that is absent or throws IllegalStateException stores null, which
                // later makes main-thread reads fall back to the default.
                Object obj3 = null;
                try {
                    ListSupplier listSupplier = flagValueCache.valueProvider;
                    if (listSupplier != null) {
                        obj3 = listSupplier.get();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (cacheLock) {
                    flagValueCache.cachedRefreshedValue = obj3;
                }
            }
        } catch (SecurityException unused2) {
        }
        // After the refresh, this flag's provider is queried again directly; a missing provider, a
        // SecurityException or an IllegalStateException yields the default.
        ListSupplier listSupplier2 = this.valueProvider;
        if (listSupplier2 == null) {
            return this.defaultValue;
        }
        try {
            return listSupplier2.get();
        } catch (SecurityException | IllegalStateException unused3) {
            return this.defaultValue;
        }
    }

    public final String getFlagName() {
        return this.flagName;
    }
}
