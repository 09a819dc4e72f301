/*
 * Builds an AccountSignInClient from the given context, looper, connection config and both
 * listeners, passing true and a settings bundle derived from the same config.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ApiDescriptor.ClientFactory {
    @Override
    public final ApiDescriptor.ApiClient buildClient(Context ctx, Looper loop, ConnectionConfig config, Object opts, ApiConnection.ConnectedListener listener, ApiConnection.FailedListener listener2) {
        QueryFilter options = (QueryFilter) opts;
        return new AccountSignInClient(ctx, loop, true, config, AccountSignInClient.createSettingsBundle(config), listener, listener2);
    }
}
