/*
 * Builds the account source from the session through the module; a null result throws a
 * NullPointerException.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacyAccountSourceFactory {
    public static LegacyAccountSource provideLegacyAccountSource(LegacyBridgeModule instance, LegacyUserSession session) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyAccountSource(session));
    }
}
