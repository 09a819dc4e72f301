/*
 * Registers PreferencesDataStoreFactory in a Koin module as a factory, so each request builds a
 * new instance. The instance is injected through its constructor and bound to the
 * DataStorePathProvider type.
 */
package com.fenvetro.aurora.mobile.common.di.datastores

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import app.ui.DataStorePathProvider as DataStorePaths
import app.ui.PreferencesDataStoreFactory

fun Module.dataStorePathProvider() {
    factoryOf(::PreferencesDataStoreFactory) {
        bind<DataStorePaths>()
    }
}
