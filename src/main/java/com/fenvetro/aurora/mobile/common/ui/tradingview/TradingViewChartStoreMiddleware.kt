/*
 * Adapts the chart store to the chart page's handler calls. Store states are collected in the
 * given scope and land in currentState. Each page request either becomes a store action through
 * onIntentToStore or suspends until a flow mapped from currentState yields an answer. Detached
 * responses merge bar updates and position indicators derived from the same state, and colors come
 * from resolveColor per theme mode.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.DecimalValue
import app.ui.DetachedResponseToTradingView
import app.ui.DetachedResponseToTradingView.PositionIndicatorsListResponse.PositionIndicator
import app.ui.HistoryMetadata
import app.ui.HistoryRequest
import app.ui.NewOrderClickRequest
import app.ui.PositionSummary
import app.ui.RemoveSettingsValueRequest
import app.ui.ResolutionChangeRequest
import app.ui.ResolveSymbolRequest
import app.ui.ResponseToTradingView
import app.ui.SettingsValueChange
import app.ui.TradingViewColor
import app.ui.TradingViewHandler
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.toInstrumentInfo
import com.fenvetro.aurora.mobile.common.tradingview.requests.CssPropertiesRequest
import com.fenvetro.aurora.mobile.common.tradingview.requests.InitialSettingsRequest
import com.fenvetro.aurora.mobile.common.tradingview.requests.PositionIndicatorsRequest
import com.fenvetro.aurora.mobile.common.tradingview.requests.ThemeColorsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Joins the chart store and the chart page: answers the page's requests from the store's state,
 * hands the page's actions to the store, and turns state changes into detached responses.
 */
class TradingViewChartStoreMiddleware(
    coroutineScope: CoroutineScope,
    private val onIntentToStore: (TradingViewFeature2.Action) -> Unit,
    private val resolveColor: (String, ColorByThemeResolutionMode) -> TradingViewColor,
    state: Flow<TradingViewFeature2.State2>,
    private val localization: Localization,
) : TradingViewHandler {

    /**
     * Light and Dark fill the page's two theme palettes; Current serves the CSS properties for the
     * theme now in use.
     */
    enum class ColorByThemeResolutionMode { Light, Dark, Current }

    /**
     * Texts sent with the initial settings, each under its own localization key.
     */
    data class Localization(
        val indicators: String,
        val noDataHere: String,
        val timeFrame: String,
        val favorites: String,
    )

    /**
     * Null until the first store state arrives; the history request filters nulls out of its
     * mapped flow before waiting on it.
     */
    private val currentState = MutableStateFlow<TradingViewFeature2.State2?>(null)

    /** What the page is sent without asking: the latest bars and the position indicators. */
    val detachedResponses: Flow<DetachedResponseToTradingView> = merge(
        LatestBarUpdatesMapFlow(currentState).flatMapConcat { LatestBarUpdatesToFlow().invoke(it) },
        PositionIndicatorsMapFlow(currentState),
    )

    init {
        // Collection lasts as long as coroutineScope. Once that scope is cancelled, state stops
        // updating and requests see only the last state.
        coroutineScope.launch { ChartStoreCollector(state, this@TradingViewChartStoreMiddleware).collectStoreUpdates() }
    }

    /**
     * The click price is converted to a DecimalValue before it reaches the store.
     */
    override fun handleNewOrderButtonClick(request: NewOrderClickRequest) =
        onIntentToStore(TradingViewFeature2.Action.NewOrderButtonClick(DecimalValue.Companion.fromNumber(request.price)))

    override fun onResolutionChanged(request: ResolutionChangeRequest) =
        onIntentToStore(TradingViewFeature2.Action.ChangeResolution(request.resolution))

    override fun setSettingsValue(request: SettingsValueChange) =
        onIntentToStore(TradingViewFeature2.Action.SetSettingsValue(request.key, request.value))

    override fun removeSettingsValue(request: RemoveSettingsValueRequest) =
        onIntentToStore(TradingViewFeature2.Action.RemoveSettingsValue(request.key))

    /**
     * The request's content is not read; every request asks the store to load positions.
     */
    override fun onPositionIndicatorsRequest(request: PositionIndicatorsRequest) =
        onIntentToStore(TradingViewFeature2.Action.LoadPositions.INSTANCE)

    /** Asks the store for the history and answers with the bars of the requested time span. */
    override suspend fun requestHistory(request: HistoryRequest): ResponseToTradingView {
        // The action goes out first so that the store starts loading before this call waits on its
        // state.
        onIntentToStore(TradingViewFeature2.Action.LoadHistory(request.from, request.to, request.resolution, request.countBack))
        // Suspends until the mapped bars are non-null and pass the range filter for this request,
        // then takes that single snapshot.
        val series = HistoryPeriodRangeFilterFlow(HistoryBarsMapFlow(currentState).filterNotNull(), request).first()
        // Keeps bars in the half-open span from from up to but not including to. For from 100 and
        // to 200, bars at 90, 100, 150 and 200 leave 100 and 150.
        val bars = series.items.filter { it.time >= request.from && it.time < request.to }
        // noData is true only when the span is empty and the series reports reachedStart; nextTime
        // is always null.
        return ResponseToTradingView.RequestHistoryResponse(
            bars.map { it.toInstrumentInfo() },
            HistoryMetadata(noData = bars.isEmpty() && series.reachedStart, nextTime = null),
        )
    }

    /**
     * Each palette uses the same three color names, resolved once per theme mode.
     */
    override suspend fun getThemeColors(request: ThemeColorsRequest): ResponseToTradingView =
        ResponseToTradingView.ThemeColorsResponse(
            light = themeColors(ColorByThemeResolutionMode.Light),
            dark = themeColors(ColorByThemeResolutionMode.Dark),
        )

    /**
     * These colors follow the current theme and are sent as serialized strings, keyed by the
     * page's CSS variable names.
     */
    override suspend fun getCssProperties(request: CssPropertiesRequest): ResponseToTradingView =
        ResponseToTradingView.CssPropertiesResponse(
            mapOf(
                "--tv-color-pane-background" to color("box_primary"),
                "--tv-color-toolbar-button-text" to color("text_primary"),
                "--tv-color-popup-background" to color("box_quaternary"),
            )
        )

    /** The chart settings kept for the user, with the page's texts in this language. */
    override suspend fun getInitialSettings(request: InitialSettingsRequest): ResponseToTradingView {
        // Reads one value of the settings mapped from the current state.
        val settings = InitialSettingsMapFlow(currentState).first()
        // Keys and values are turned into strings. If a stored setting has the same key as a
        // localization entry, the localization entry wins, because the right-hand map of +
        // overrides.
        return ResponseToTradingView.InitialSettingsResponse(
            settings.entries.associate { (key, value) -> key.toString() to value.toString() } + mapOf(
                "localization.indicators" to localization.indicators,
                "localization.noDataHere" to localization.noDataHere,
                "localization.timeFrame" to localization.timeFrame,
                "localization.favorites" to localization.favorites,
            )
        )
    }

    /**
     * Answers with the first symbol info mapped from the current state.
     */
    override suspend fun resolveSymbol(request: ResolveSymbolRequest): ResponseToTradingView =
        ResponseToTradingView.ResolveSymbolResponse(ResolveSymbolMapFlow(currentState).first())

    private fun color(name: String) = resolveColor(name, ColorByThemeResolutionMode.Current).serializeToString()

    private fun themeColors(mode: ColorByThemeResolutionMode) =
        ResponseToTradingView.ThemeColorsResponse.ThemeColorsSet(
            blueShades = listOf(resolveColor("box_primary", mode)),
            grayShades = listOf(resolveColor("box_quaternary", mode)),
            black = resolveColor("text_primary", mode),
        )

    /** Turns an open position into the indicator the page draws on the chart. */
    class PositionMapper {
        // Copies the position's fields one to one; a missing stop loss or take profit gives a null
        // price.
        fun map(position: PositionSummary) = PositionIndicator(
            code = position.code,
            symbol = position.instrument.symbol,
            symbolPrecision = position.instrument.precision,
            size = position.quantity,
            price = position.price,
            stopLoss = position.stopLoss?.price,
            takeProfit = position.takeProfit?.price,
        )

        companion object {
            // The caller must pass a PositionSummary; any other value fails the cast with a
            // ClassCastException.
            fun map(mapper: PositionMapper, position: Any?): PositionIndicator = mapper.map(position as PositionSummary)
        }
    }

    companion object {
        /**
         * One shared instance; PositionMapper holds no state.
         */
        internal val positionMapper = PositionMapper()

        /**
         * Lets outside code get a collector that writes each state into the private currentState,
         * replacing the previous state.
         */
        internal fun createStoreCollector(middleware: TradingViewChartStoreMiddleware) =
            FlowCollector<TradingViewFeature2.State2> { middleware.currentState.value = it }
    }
}
