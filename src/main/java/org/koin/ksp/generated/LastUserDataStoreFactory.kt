/*
 * Koin definition for the last-user DataStore. It passes a resolved DataStoreProvider plus a value
 * looked up under qualifier last_user, whose type is inferred from the parameter of
 * provideLastUserDataStore.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.ui.DataStoreModule
import app.ui.DataStoreProvider

class LastUserDataStoreFactory(private val aDataStoreModule: DataStoreModule) : (Scope, ParametersHolder) -> DataStore<*> {

	override fun invoke(p1: Scope, p2: ParametersHolder): DataStore<*> {
		return aDataStoreModule.provideLastUserDataStore(p1.get<DataStoreProvider>(),p1.get(StringQualifier("last_user")))
	}
}
