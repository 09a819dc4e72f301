/*
 * Builds EventDispatcher instances from five suppliers held in fields. The constructor or create()
 * only stores the suppliers; each get() asks every supplier for a value, casts each to the type
 * newInstance expects and constructs a new dispatcher. newInstance can also be called directly
 * when the five dependencies are already at hand.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class EventHandlerFactory implements ComponentProvider {

    public final Supplier background;
    public final Supplier clock;
    public final Supplier config;
    public final Supplier filter;
    public final Supplier stores;

    public EventHandlerFactory(Supplier background, Supplier clock, Supplier config, Supplier filter, Supplier stores) {
        this.background = background;
        this.clock = clock;
        this.config = config;
        this.filter = filter;
        this.stores = stores;
    }

    @Override
    public EventDispatcher get() {
        // The casts fix which supplier feeds which argument: background must yield an Executor,
        // clock an EvictionPolicy, config a DatabaseSource, filter a DownloadStore and stores an
        // UpstreamFactory; a value of another type throws ClassCastException here.
        return newInstance((Executor)this.background.get(), (EvictionPolicy)this.clock.get(), (DatabaseSource)this.config.get(), (DownloadStore)this.filter.get(), (UpstreamFactory)this.stores.get());
    }

    /**
     * Equivalent to the constructor; the suppliers are not called until get() runs.
     */
    public static EventHandlerFactory create(Supplier background, Supplier clock, Supplier config, Supplier filter, Supplier stores) {
        return new EventHandlerFactory(background, clock, config, filter, stores);
    }

    public static EventDispatcher newInstance(Executor backgroundExecutor, EvictionPolicy cacheEvictor, DatabaseSource databaseProvider, DownloadStore downloadCache, UpstreamFactory upstreamDataSourceFactory) {
        return new EventDispatcher(backgroundExecutor, cacheEvictor, databaseProvider, downloadCache, upstreamDataSourceFactory);
    }
}
