/*
 * Builds one chart store per symbol and returns it as a TradingViewFeature2 through
 * ChartStoreHandle. Each store starts from a state seeded with the symbol and a one-minute
 * resolution. It gets its own TradingViewChartExecutor, but every executor made by one factory
 * shares the same use cases, main coroutine context and logger. All stores also share the single
 * TradingViewReducer instance.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview

import app.ui.AccountsCache
import app.ui.GetChartSettingsUseCase
import app.ui.InstrumentServiceApi
import app.ui.GetOpenPositionsUseCase
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import app.ui.LoggerFactory
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.SetChartSettingsValueUseCase
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.common.log.core.Logger
import kotlin.coroutines.CoroutineContext

/**
 * The logger defaults to one named after this factory, so log lines from every store it creates
 * carry the same tag.
 */
internal class TradingViewChartStoreFactory(
    private val getInstrumentUseCase: InstrumentServiceApi,
    private val getChartSettingsUseCase: GetChartSettingsUseCase,
    private val getChartBarsUseCase: ChartFlowTransformer,
    private val setChartSettingsValueUseCase: SetChartSettingsValueUseCase,
    private val removeChartSettingsValueUseCase: RemoveChartSettingsValueUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val getOpenPositionsUseCase: GetOpenPositionsUseCase,
    private val getPositionIndicatorsAvailabilityUseCase: GetPositionIndicatorsAvailabilityUseCase,
    private val storeFactory: StoreFactory,
    private val main: CoroutineContext,
    private val logger: Logger = LoggerFactory.createLogger("TradingViewChartStoreFactory"),
) {

    /**
     * Each call yields a new, independent store; the symbol only feeds the initial state, and
     * nothing is cached per symbol.
     */
    fun createStore(symbol: String): TradingViewFeature2 {
        // With autoInit false the store is inert until the caller calls init, which is when the
        // bootstrapper sends TradingViewCommand.Initialize to the executor; skipping init leaves
        // the chart never loading.
        val store = storeFactory.create(
            name = "TradingViewChartStoreFactory",
            autoInit = false,
            initialState = TradingViewFeature2.State2.Companion().create(symbol, Resolution(1, Resolution.Units.MINUTES)),
            bootstrapper = SimpleBootstrapper(TradingViewCommand.Initialize.INSTANCE),
            executorFactory = {
                TradingViewChartExecutor(
                    getInstrumentUseCase = getInstrumentUseCase,
                    getChartSettingsUseCase = getChartSettingsUseCase,
                    getChartBarsUseCase = getChartBarsUseCase,
                    setChartSettingsValueUseCase = setChartSettingsValueUseCase,
                    removeChartSettingsValueUseCase = removeChartSettingsValueUseCase,
                    getCurrentAccountUseCase = getCurrentAccountUseCase,
                    getOpenPositionsUseCase = getOpenPositionsUseCase,
                    getPositionIndicatorsAvailabilityUseCase = getPositionIndicatorsAvailabilityUseCase,
                    main = main,
                    logger = logger,
                )
            },
            reducer = TradingViewReducer.INSTANCE,
        )

        // Wrapped so callers see the TradingViewFeature2 type rather than the generic store.
        return ChartStoreHandle(store)
    }
}
