/*
 * Koin definition that builds the envs DataStore. It resolves a DataStoreProvider from the scope
 * and passes it to DataStoreModule.provideEnvsDataStore, ignoring call parameters.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.DataStoreModule
import app.ui.DataStoreProvider

class EnvsDataStoreFactory(private val aDataStoreModule: DataStoreModule) : (Scope, ParametersHolder) -> DataStore<*> {

	override fun invoke(p1: Scope, p2: ParametersHolder): DataStore<*> {
		return aDataStoreModule.provideEnvsDataStore(p1.get<DataStoreProvider>())
	}
}
