/*
 * Makes a CachedStore per name, giving each one the same context, cache store and fallback store
 * passed to the constructor.
 */
package app.ui;

import android.content.Context;

public class StoreFactory {

    public final Context context;

    public final Store cacheStore;

    public final Store fallbackStore;

    public StoreFactory(Context context, Store cacheStore, Store fallbackStore) {
        this.context = context;
        this.cacheStore = cacheStore;
        this.fallbackStore = fallbackStore;
    }

    public CachedStore create(String name) {
        return CachedStore.create(context, cacheStore, fallbackStore, name);
    }
}
