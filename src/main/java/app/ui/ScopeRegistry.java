/*
 * Holds the _koin context and an instances HashMap that starts empty. A null _koin is rejected at
 * construction.
 */
package app.ui;

import java.util.HashMap;

public final class ScopeRegistry {
    public final AppContext _koin;
    public final HashMap instances;

    public ScopeRegistry(AppContext _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this._koin = _koin;
        this.instances = new HashMap<>();
    }
}
