package org.koin.ksp.generated

import app.ui.AccountsCache
import app.ui.AccountsRepository
import app.ui.AnalyticsSink
import app.ui.InstrumentRepository
import app.ui.ModuleSource
import app.ui.QuoteRepository
import app.ui.create
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellStoreFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val buySellFeatureKoinModule: Module = module {
    // Factory scope: each lookup builds a new instance, and all five dependencies must be
    // registered in a loaded module or resolution fails.
    factory { BuySellStoreFactory(get<AccountsRepository>(), get<QuoteRepository>(), get<InstrumentRepository>(), get<AccountsCache>(), get<AnalyticsSink>()) }

    // Built from the factory and the String passed as a definition parameter
    factory { params -> get<BuySellStoreFactory>().create(params.get<String>()) } bind BuySellContract::class
}

/**
 * Every receiver gets the same module object.
 */
val ModuleSource.buySellFeatureModule: Module
    get() = buySellFeatureKoinModule
