/*
 * Describes, as a Koin module, how to build the buy/sell store: a store factory is assembled from
 * injected services, then used on each request with a String parameter, and the module is reached
 * through BuySellFeatureModule.
 */
package org.koin.ksp.generated

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.InstrumentServiceApi
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellFeatureModule
import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesUseCase
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellStoreFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val buySellFeatureKoinModule: Module = module {
    // This is a factory definition, so every lookup builds a new BuySellStoreFactory, and all five
    // dependencies must be resolvable from the container at that moment.
    factory { BuySellStoreFactory(get<StoreFactory>(), get<QuotesUseCase>(), get<InstrumentServiceApi>(), get<AccountsCache>(), get<AnalyticsSink>()) }

    // Built from the factory and the String passed as a definition parameter
    factory { params -> get<BuySellStoreFactory>().create(params.get<String>()) } bind BuySellContract::class
}

val BuySellFeatureModule.buySellFeatureModule: Module
    get() = buySellFeatureKoinModule
