/*
 * Provides a ConnectionStateHandler for dependency injection by having the adapters create one
 * from the given context.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ConnectionStateResolver implements Factory {
    public static ConnectionStateHandler resolveState(ConnectionAdapters connectionAdapters, ConnectionStateContext connectionStateContext) {
        // checkNotNullFromProvides throws when createState returns null, so injection never
        // receives a null handler.
        return (ConnectionStateHandler) Preconditions.checkNotNullFromProvides(connectionAdapters.createState(connectionStateContext));
    }
}
