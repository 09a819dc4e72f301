package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;

import kotlin.jvm.internal.Intrinsics;

/** Provides where the transport connects to, and the connection state the app observes. */
public final class ConnectionModule {
    public final ConnectionSpecProvider provideConnectionSpecProvider(CachingConnectionSpecProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider;
    }

    public final ConnectionStateProvider provideConnectionState(ConnectionStateContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
