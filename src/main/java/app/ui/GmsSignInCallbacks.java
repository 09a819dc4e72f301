/*
 * Routes sign-in and connection callbacks for one client key to the manager and the lock.
 * onScopesGranted stores the response and scopes. deliverSignIn forwards them to
 * lock.onSignInComplete only once markSignInReady has set the flag and a response is stored. If
 * the flag is set after the response arrives, deliverSignInFor must be called for delivery to
 * happen. Connection results are posted to the manager's handler, and failures go to the
 * connection mapped to this key.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class GmsSignInCallbacks implements BaseClient.SignInCallbacks, ConnectionListener2 {

    public final ApiManager manager;
    public final ChartSeriesKey key;
    public final ApiSpec.Client lock;
    public com.google.android.gms.common.internal.b signInResponse;
    public Set allowedScopes;
    public boolean signInReady;

    public GmsSignInCallbacks(ApiManager manager, ApiSpec.Client lock, ChartSeriesKey key) {
        this.manager = manager;
        this.signInResponse = null;
        this.allowedScopes = null;
        this.signInReady = false;
        this.lock = lock;
        this.key = key;
    }

    public static ApiSpec.Client lockOf(GmsSignInCallbacks callbacks) {
        return callbacks.lock;
    }

    public static ChartSeriesKey keyOf(GmsSignInCallbacks callbacks) {
        return callbacks.key;
    }

    // Always sets the flag, whatever value is passed.
    public static void markSignInReady(GmsSignInCallbacks callbacks, boolean ready) {
        callbacks.signInReady = true;
    }

    public static void deliverSignInFor(GmsSignInCallbacks callbacks) {
        callbacks.deliverSignIn();
    }

    @Override
    public final void reportConnectionResult(ConnectionResult result) {
        ApiManager.getHandler(manager).post(new ConnectionResultTask(this, result));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // A key with no mapped connection drops the failure without any other effect.
        ApiConnection connection = (ApiConnection) ApiManager.getConnections(manager).get(key);
        if (connection != null) {
            connection.handleConnectionFailed(result);
        }
    }

    @Override
    public final void onScopesGranted(com.google.android.gms.common.internal.b response, Set scopes) {
        // A null response or scope set is logged and reported as a connection failure instead of
        // being stored, so nothing is delivered.
        if (response == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onConnectionFailed(new ConnectionResult(4));
        } else {
            this.signInResponse = response;
            this.allowedScopes = scopes;
            deliverSignIn();
        }
    }

    public final void deliverSignIn() {
        if (!this.signInReady || this.signInResponse == null) {
            return;
        }
        this.lock.onSignInComplete(this.signInResponse, this.allowedScopes);
    }
}
