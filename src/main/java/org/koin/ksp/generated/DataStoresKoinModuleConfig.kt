/*
 * Registers the datastore definitions into a Koin module. Five preference stores are singletons
 * told apart only by string qualifiers, DataStoreProvider is a factory, a user-qualified
 * DataStoreHolder is a factory, and CurrentUserDataStoreHolder is a singleton. Definitions run
 * only when first requested, so the order of registration here does not fix the order in which
 * stores are built.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.fenvetro.aurora.mobile.common.di.datastores.CurrentUserDataStoreHolder
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import app.ui.DataStoreHolder
import app.ui.DataStoreModule
import app.ui.DataStoreProvider

class DataStoresKoinModuleConfig : (Module) -> Unit {

	override fun invoke(p1: Module) {
		val module = p1
		// Created once per invoke and shared by the seven factory objects that take it, so every
		// provide call for this module goes to the same instance.
		val aDataStoreModule = DataStoreModule()
		// EnvsDataStoreFactory (kind = single)

		val defEnvsDataStore_Factory_Factory = module.single<DataStore<*>>(StringQualifier("envs"), definition = EnvsDataStoreFactory(aDataStoreModule))
		defEnvsDataStore_Factory_Factory.bind(DataStore::class)
		// ResolvedSocketsDataStoreFactory (kind = single)

		val defResolvedSocketsDataStore_Factory_Factory = module.single<DataStore<*>>(StringQualifier("resolved_sockets"), definition = ResolvedSocketsDataStoreFactory(aDataStoreModule))
		defResolvedSocketsDataStore_Factory_Factory.bind(DataStore::class)
		// LastUserDataStoreFactory (kind = single)

		val defLastUserDataStore_Factory_Factory = module.single<DataStore<*>>(StringQualifier("last_user"), definition = LastUserDataStoreFactory(aDataStoreModule))
		defLastUserDataStore_Factory_Factory.bind(DataStore::class)
		// AppConfigDataStoreFactory (kind = single)

		val defAppConfigDataStore_Factory_Factory = module.single<DataStore<*>>(StringQualifier("app_config"), definition = AppConfigDataStoreFactory(aDataStoreModule))
		defAppConfigDataStore_Factory_Factory.bind(DataStore::class)
		// AccountsDataStoreFactory (kind = single)

		val defAccountsDataStore_Factory_Factory = module.single<DataStore<*>>(StringQualifier("accounts_preferences"), definition = AccountsDataStoreFactory(aDataStoreModule))
		defAccountsDataStore_Factory_Factory.bind(DataStore::class)
		// DataStoreProviderFactory (kind = factory)

		val defDataStoreProvider_Factory_Factory = module.factory<DataStoreProvider>(definition = DataStoreProviderFactory(aDataStoreModule))
		defDataStoreProvider_Factory_Factory.bind(DataStoreProvider::class)
		// DataStoreHolderFactory (kind = factory)

		val defDataStoreHolder_Factory_Factory = module.factory<DataStoreHolder>(StringQualifier("user"), definition = DataStoreHolderFactory(aDataStoreModule))
		defDataStoreHolder_Factory_Factory.bind(DataStoreHolder::class)
		// CurrentUserDataStoreHolderFactory (kind = single), also bound as DataStoreHolder

		val defCurrentUserDataStoreHolder_Factory = module.single<CurrentUserDataStoreHolder>(definition = CurrentUserDataStoreHolderFactory.create())
		// The secondary binding carries no qualifier, so an unqualified request for
		// DataStoreHolder resolves to this singleton rather than to the user-qualified factory.
		defCurrentUserDataStoreHolder_Factory.bind(DataStoreHolder::class)
	}


	companion object {

		private val INSTANCE: DataStoresKoinModuleConfig = DataStoresKoinModuleConfig()

		/**
		 * Exposes the one shared config as a plain function type so it can be passed straight to
		 * module().
		 */
		val instance: (Module) -> Unit
			get() = INSTANCE
	}
}
