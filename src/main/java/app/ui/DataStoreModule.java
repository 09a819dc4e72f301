package app.ui;

import androidx.datastore.core.DataStore;

import com.fenvetro.aurora.mobile.common.di.datastores.DefaultDataStoreProvider;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.qualifier.QualifierKt;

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

    /**
     * The data stores the Dagger graph takes from Koin, each by the qualifier Koin binds it under.
     */
    public final DataStore provideEnvDataStore(Koin koin) {
        return koinDataStore(koin, "envs");
    }

    public final DataStore providePrefsDataStore(Koin koin) {
        return koinDataStore(koin, "resolved_sockets");
    }

    public final DataStore provideFeatureFlagsDataStore(Koin koin) {
        return koinDataStore(koin, "app_config");
    }

    /**
     * The current user's data stores.
     */
    public final DataStoreHolder provideLocalDataSource(Koin koin) {
        return (DataStoreHolder) koin.get(JvmClassMappingKt.getKotlinClass(DataStoreHolder.class), QualifierKt.named("user"), null);
    }

    private static DataStore koinDataStore(Koin koin, String qualifier) {
        return (DataStore) koin.get(JvmClassMappingKt.getKotlinClass(DataStore.class), QualifierKt.named(qualifier), null);
    }
}
