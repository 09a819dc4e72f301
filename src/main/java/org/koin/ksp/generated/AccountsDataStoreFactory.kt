/*
 * Koin definition that builds the accounts preferences DataStore. It resolves a DataStoreProvider
 * from the scope and passes it to DataStoreModule.provideAccountsDataStore, ignoring call
 * parameters.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.DataStoreModule
import app.ui.DataStoreProvider

class AccountsDataStoreFactory(private val aDataStoreModule: DataStoreModule) : (Scope, ParametersHolder) -> DataStore<*> {

	override fun invoke(p1: Scope, p2: ParametersHolder): DataStore<*> {
		return aDataStoreModule.provideAccountsDataStore(p1.get<DataStoreProvider>())
	}
}
