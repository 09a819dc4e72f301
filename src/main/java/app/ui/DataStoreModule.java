package app.ui;

import androidx.datastore.core.DataStore;

import com.fenvetro.aurora.mobile.common.di.datastores.DefaultDataStoreProvider;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreModule {
    public final DataStoreHolder provideHolder(DataStoreHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder;
    }

    public final DataStoreProvider provideDataStoreProvider(DataStorePathProvider path, CoroutineDispatcher ioDispatcher, CoroutineContextOwner appScope) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        return new DefaultDataStoreProvider(path, ioDispatcher, appScope);
    }

    public final DataStore providesResolvedSocketsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.DefaultImpls.create$default(provider, "resolved_sockets", null, 2, null);
    }

    public final DataStore providesEnvsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.DefaultImpls.create$default(provider, "envs", null, 2, null);
    }

    public final DataStore provideLastUserDataStore(DataStoreProvider provider, List migrations) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        return provider.create("last_user", migrations);
    }

    public final DataStore provideAppConfigDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.DefaultImpls.create$default(provider, "app_config", null, 2, null);
    }

    public final DataStore provideAccountsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return DataStoreProvider.DefaultImpls.create$default(provider, "accounts_prefs", null, 2, null);
    }
}
