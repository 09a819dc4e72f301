/*
 * Koin definition that builds the app config DataStore. It resolves a DataStoreProvider from the
 * scope and passes it to DataStoreModule.provideAppConfigDataStore, ignoring call parameters.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.DataStoreModule
import app.ui.DataStoreProvider

class AppConfigDataStoreFactory(private val aDataStoreModule: DataStoreModule) : (Scope, ParametersHolder) -> DataStore<*> {

	override fun invoke(p1: Scope, p2: ParametersHolder): DataStore<*> {
		return aDataStoreModule.provideAppConfigDataStore(p1.get<DataStoreProvider>())
	}
}
