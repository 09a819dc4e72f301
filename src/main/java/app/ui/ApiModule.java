/*
 * Module methods that each turn one dependency into the next: context to config, config to
 * channel, channel and specs to a configured transport, transport to ApiFactory, and ApiFactory to
 * each API. None of these methods caches its result.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the transport and the server APIs over it: one TransportChannel for the application, an ApiFactory
 * over that channel, and each named API from the factory.
 */
public final class ApiModule {
    /** The build names no server of its own (the servers are the predefined ones), and runs one request at a time. */
    public final EnvInteractor.EnvConfig envConfig() {
        return new EnvInteractor.EnvConfig(null, 1);
    }

    public final TransportChannelConfig provideTransportChannelConfig(Context context) {
        // Throws at once on a null context, as Kotlin's non-null parameters do.
        Intrinsics.checkNotNullParameter(context, "context");
        return new TransportChannelConfig();
    }

    public final TransportChannel provideTransportChannel(TransportChannelConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Every call builds a new channel from the given config.
        return new TransportChannel(config);
    }

    /** The transport: the channel, reaching the server through the given connection specs. */
    public final Object create(TransportChannel channel, ContentProvider specs) {
        // Casts the specs to ConnectionSpecProvider, throwing ClassCastException if they are not
        // one, and sets them before the channel is handed back.
        channel.setConnectionSpecProvider((ConnectionSpecProvider) specs);
        return channel;
    }

    public final Object create(QuoteStream transport) {
        // Casts the transport to TransportChannel, so only a channel works here; the result is a
        // fresh ApiFactory over a new Api.
        return new ApiFactory(new Api((TransportChannel) transport));
    }

    public final Object resolve(ApiFactory api) {
        // Returns the history API typed as Object, the same object kind that historyProvider()
        // gives.
        return api.historyApi();
    }

    /**
     * Each provider below only asks the factory, which builds a new API object on every call.
     */
    public final UserApi provideUserApi(ApiFactory api) { return api.userApi(); }

    public final AccountStatementApi provideAccountStatementApi(ApiFactory api) { return api.accountStatementApi(); }

    public final AccountsApi provideAccountsApi(ApiFactory api) { return api.accountsApi(); }

    public final AuthApi provideAuthApi(ApiFactory api) { return api.authApi(); }

    public final ChartsApi provideChartsApi(ApiFactory api) { return api.chartsApi(); }

    public final FavouritesApi provideFavouritesApi(ApiFactory api) { return api.favouritesApi(); }

    public final InstrumentsApi provideInstrumentApi(ApiFactory api) { return api.instrumentsApi(); }

    public final NewsApi provideNewsApi(ApiFactory api) { return api.newsApi(); }

    public final OrdersApi provideOrdersApi(ApiFactory api) { return api.ordersApi(); }

    public final PositionsApi providePositionsApi(ApiFactory api) { return api.positionsApi(); }
}
