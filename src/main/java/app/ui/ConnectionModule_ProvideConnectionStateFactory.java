/*
 * Provides the connection state through the module's connectionStateSource, failing with Dagger's
 * null-from-provides error if that returns null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;

import dagger.internal.Preconditions;

public abstract class ConnectionModule_ProvideConnectionStateFactory {
    public static ConnectionStateProvider provideConnectionState(ConnectionModule instance, ConnectionStateContext context) {
        return Preconditions.checkNotNullFromProvides(instance.connectionStateSource(context));
    }
}
