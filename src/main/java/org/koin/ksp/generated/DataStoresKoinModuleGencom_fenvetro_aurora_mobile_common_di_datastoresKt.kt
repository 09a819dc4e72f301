/*
 * Builds the datastore Koin module once and exposes it through a DataStoreModule extension.
 */
package org.koin.ksp.generated

import app.ui.DataStoreModule
import org.koin.core.module.Module
import org.koin.dsl.module

val dataStoresKoinModule: Module = module(moduleDeclaration = DataStoresKoinModuleConfig.instance)

val DataStoreModule.dataStoresModule: Module
	get() {
		return dataStoresKoinModule
	}
