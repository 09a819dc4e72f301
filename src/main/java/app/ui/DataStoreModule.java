package app.ui;

import androidx.datastore.core.DataStore;

import com.fenvetro.aurora.mobile.common.di.datastores.DefaultDataStoreProvider;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreModule {
    public final DataStoreHolder provideHolder(DataStoreHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder;
    }

    public final DataStoreProvider provideDataStoreProvider(DataStorePathProvider path, CoroutineDispatcher ioDispatcher, CoroutineScope appScope) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        return new DefaultDataStoreProvider(path, ioDispatcher, appScope);
    }

    public final DataStore provideResolvedSocketsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.create("resolved_sockets", CollectionsKt.emptyList());
    }

    public final DataStore provideEnvsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.create("envs", CollectionsKt.emptyList());
    }

    public final DataStore provideLastUserDataStore(DataStoreProvider provider, List migrations) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        return provider.create("last_user", migrations);
    }

    public final DataStore provideAppConfigDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.create("app_config", CollectionsKt.emptyList());
    }

    public final DataStore provideAccountsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.create("accounts_prefs", CollectionsKt.emptyList());
    }
}
