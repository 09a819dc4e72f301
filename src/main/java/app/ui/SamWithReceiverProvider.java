/*
 * Keeps the given resolvers and a cache that the storage factory creates once, during
 * construction.
 */
package app.ui;

public final class SamWithReceiverProvider implements EmptyMarker3 {

    public final Iterable resolvers;
    public final LazyCache cache;

    public SamWithReceiverProvider(StorageFactory storageManager, Iterable samWithReceiverResolvers) {
        this.resolvers = samWithReceiverResolvers;
        this.cache = storageManager.createCache();
    }
}
