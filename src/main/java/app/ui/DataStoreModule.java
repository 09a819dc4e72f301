/*
 * Provides data stores and their holders in two groups. One group builds each store through a
 * DataStoreProvider under a fixed name, with the last_user store also taking caller-supplied
 * migrations. The other group fetches stores and the user holder from a Koin container, each
 * selected by a named qualifier.
 */
package app.ui;

import androidx.datastore.core.DataStore;

import com.fenvetro.aurora.mobile.common.di.datastores.DefaultDataStoreProvider;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.qualifier.QualifierKt;

public final class DataStoreModule {
    /**
     * Returns the given holder unchanged after the null check, exposing an existing instance as a
     * binding.
     */
    public final DataStoreHolder provideHolder(DataStoreHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return holder;
    }

    /**
     * The default provider combines the path source with the IO dispatcher and the application
     * scope given here.
     */
    public final DataStoreProvider provideDataStoreProvider(DataStorePathProvider path, CoroutineDispatcher ioDispatcher, CoroutineScope appScope) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        return new DefaultDataStoreProvider(path, ioDispatcher, appScope);
    }

    public final DataStore provideResolvedSocketsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Created with an empty migration list, as are the envs, app_config and accounts_prefs
        // stores below.
        return provider.create("resolved_sockets", CollectionsKt.emptyList());
    }

    public final DataStore provideEnvsDataStore(DataStoreProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return provider.create("envs", CollectionsKt.emptyList());
    }

    public final DataStore provideLastUserDataStore(DataStoreProvider provider, List migrations) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        // The migrations list is passed through unchanged; this is the only provider-built store
        // here that receives migrations.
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

    /**
     * The data stores the Dagger graph takes from Koin, each by the qualifier Koin binds it under.
     */
    public final DataStore provideEnvDataStore(Koin koin) {
        // The qualifier has to match a name a DataStore was bound under in Koin, otherwise
        // koin.get fails instead of returning null.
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
        // Looks up the holder bound under the user qualifier with no definition parameters; the
        // cast relies on that binding being a DataStoreHolder.
        return (DataStoreHolder) koin.get(JvmClassMappingKt.getKotlinClass(DataStoreHolder.class), QualifierKt.named("user"), null);
    }

    /**
     * Shared lookup for the three Koin-backed stores: the class key is always DataStore, the
     * qualifier picks the binding, and null means no definition parameters.
     */
    private static DataStore koinDataStore(Koin koin, String qualifier) {
        return (DataStore) koin.get(JvmClassMappingKt.getKotlinClass(DataStore.class), QualifierKt.named(qualifier), null);
    }
}
