package org.koin.ksp.generated

import app.ui.AccountsCache
import app.ui.AccountsRepository
import app.ui.GetChartBarsUseCase
import app.ui.GetInstrumentUseCase
import app.ui.OpenPositionsUseCase
import app.ui.PositionIndicatorsAvailabilityUseCase
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.TradingViewFeatureFactory
import app.ui.TradingViewFeatureModule
import app.ui.ValueProvider
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewChartStoreFactory
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature
import kotlin.coroutines.CoroutineContext
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Returns the shared top-level module, so every call yields the same Module instance.
 */
public fun TradingViewFeatureModule.tradingViewFeatureModule(): Module =
    org.`koin`.`ksp`.`generated`.`tradingViewFeatureModule`

public val tradingViewFeatureModule: Module = module {
  // Each resolution builds a fresh store factory. Its dispatcher is the CoroutineContext
  // registered under the "main" string qualifier, and resolution fails if no such definition
  // exists.
  factory<TradingViewChartStoreFactory> {
    TradingViewChartStoreFactory(
      getChartBarsUseCase = get<GetChartBarsUseCase>(),
      valueProvider = get<ValueProvider>(),
      chartFlowTransformer = get<ChartFlowTransformer>(),
      getInstrumentUseCase = get<GetInstrumentUseCase>(),
      removeChartSettingsValueUseCase = get<RemoveChartSettingsValueUseCase>(),
      accountsCache = get<AccountsCache>(),
      openPositionsUseCase = get<OpenPositionsUseCase>(),
      positionIndicatorsAvailabilityUseCase = get<PositionIndicatorsAvailabilityUseCase>(),
      accountsRepository = get<AccountsRepository>(),
      dispatcher = get<CoroutineContext>(StringQualifier("main"))
    )
  }
  factory<TradingViewFeature> {
    val factory = get<TradingViewChartStoreFactory>()
    // Callers must supply the symbol as a String parameter. Each resolution creates a separate
    // feature for that symbol.
    val symbol = it.get<String>()
    TradingViewFeatureFactory.create(factory, symbol)
  }.bind<TradingViewFeature>()
}
