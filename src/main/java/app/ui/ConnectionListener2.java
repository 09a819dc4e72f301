/*
 * Callback for a connection that either fails with a ConnectionResult or reports a set of granted
 * scopes.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public interface ConnectionListener2 {
   void onConnectionFailed(ConnectionResult result);

   void onScopesGranted(com.google.android.gms.common.internal.b accountAccessor, Set scopes);
}
