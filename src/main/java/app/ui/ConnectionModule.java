/*
 * Hands out connection objects as the interfaces other code asks for, making no new object. The
 * methods only widen types, so a change to either class's interfaces breaks them at compile time.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes each concrete object under a narrower interface. Both methods reject null and return
 * their argument unchanged.
 */
public final class ConnectionModule {

   /**
    * This compiles only because CachingConnectionSpecProvider implements ContentProvider.
    */
   public final ContentProvider contentProvider(CachingConnectionSpecProvider caching) {
       Intrinsics.checkNotNullParameter(caching, "caching");
       return caching;
   }

   /**
    * This likewise relies on ConnectionStateContext implementing ConnectionStateProvider.
    */
   public final ConnectionStateProvider connectionStateSource(ConnectionStateContext connectionStateContext) {
       Intrinsics.checkNotNullParameter(connectionStateContext, "connectionStateContext");
       return connectionStateContext;
   }
}
