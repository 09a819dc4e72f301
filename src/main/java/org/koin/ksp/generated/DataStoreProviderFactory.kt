package org.koin.ksp.generated

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import app.ui.DataStorePathProvider as DataStoreFileProvider
import app.ui.DataStoreModule
import app.ui.DataStoreProvider

class DataStoreProviderFactory(private val aDataStoreModule: DataStoreModule) : (Scope, ParametersHolder) -> DataStoreProvider {

	override fun invoke(p1: Scope, p2: ParametersHolder): DataStoreProvider {
		// Needs a DataStoreFileProvider, a dispatcher qualified io and a coroutine scope qualified
		// app; if any is missing, resolution fails at this call.
		return aDataStoreModule.provideDataStoreProvider(p1.get<DataStoreFileProvider>(),p1.get<CoroutineDispatcher>(StringQualifier("io")),p1.get<CoroutineScope>(StringQualifier("app")))
	}
}
