/*
 * Builder whose createClient casts the untyped options argument to ClientOptions and builds a
 * ClientImpl from it and the other arguments; an options object of any other type throws
 * ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client createClient(Context context, Looper looper, ConnectionConfig connectionConfig, Object obj, ConnectionListener connectionListener, ConnectionCallbacks2 connectionCallbacks) {
        ClientOptions clientOptions = (ClientOptions) obj;
        return new ClientImpl(context, looper, connectionConfig, clientOptions, connectionListener, connectionCallbacks);
    }
}
