/*
 * Koin definition that resolves an unqualified DataStoreHolder from the scope and returns what
 * DataStoreModule.provideHolder makes of it.
 */
package org.koin.ksp.generated

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.DataStoreHolder
import app.ui.DataStoreModule

class DataStoreHolderFactory(private val aDataStoreModule: DataStoreModule) : (Scope, ParametersHolder) -> DataStoreHolder {

	override fun invoke(p1: Scope, p2: ParametersHolder): DataStoreHolder {
		return aDataStoreModule.provideHolder(p1.get<DataStoreHolder>())
	}
}
