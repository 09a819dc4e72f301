/*
 * Tells Koin how to build TradingView chart stores, one per symbol. Each TradingViewFeature2
 * lookup first resolves a new TradingViewChartStoreFactory. That factory pulls in the instrument,
 * chart-settings, chart-bar, account and position dependencies, plus the StoreFactory and a main
 * coroutine context. The lookup then calls createStore with the symbol the caller supplies. Both
 * entries are factory definitions, so every lookup yields new instances and nothing is kept
 * between lookups.
 */
package org.koin.ksp.generated

import app.ui.AccountsCache
import app.ui.GetChartSettingsUseCase
import app.ui.InstrumentServiceApi
import app.ui.GetOpenPositionsUseCase
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.SetChartSettingsValueUseCase
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeatureModule
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewChartStoreFactory
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import kotlin.coroutines.CoroutineContext
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public fun TradingViewFeatureModule.tradingViewFeatureModule(): Module =
    org.`koin`.`ksp`.`generated`.`tradingViewFeatureModule`

public val tradingViewFeatureModule: Module = module {
  factory<TradingViewChartStoreFactory> {
    // The context passed as main is the CoroutineContext registered under the "main" qualifier; an
    // unqualified CoroutineContext definition does not satisfy it.
    TradingViewChartStoreFactory(
      getInstrumentUseCase = get<InstrumentServiceApi>(),
      getChartSettingsUseCase = get<GetChartSettingsUseCase>(),
      getChartBarsUseCase = get<ChartFlowTransformer>(),
      setChartSettingsValueUseCase = get<SetChartSettingsValueUseCase>(),
      removeChartSettingsValueUseCase = get<RemoveChartSettingsValueUseCase>(),
      getCurrentAccountUseCase = get<AccountsCache>(),
      getOpenPositionsUseCase = get<GetOpenPositionsUseCase>(),
      getPositionIndicatorsAvailabilityUseCase = get<GetPositionIndicatorsAvailabilityUseCase>(),
      storeFactory = get<StoreFactory>(),
      main = get<CoroutineContext>(StringQualifier("main"))
    )
  }
  factory<TradingViewFeature2> {
    val factory = get<TradingViewChartStoreFactory>()
    // Read from the lookup's parameters, so the caller must pass the symbol String through
    // parametersOf.
    val symbol = it.get<String>()
    factory.createStore(symbol)
  }.bind<TradingViewFeature2>()
}
