/*
 * Five calls return nothing and five suspend to yield a ResponseToTradingView, so only the latter
 * produce a value that a reply can carry.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.requests.CssPropertiesRequest
import com.fenvetro.aurora.mobile.common.tradingview.requests.InitialSettingsRequest
import com.fenvetro.aurora.mobile.common.tradingview.requests.PositionIndicatorsRequest
import com.fenvetro.aurora.mobile.common.tradingview.requests.ThemeColorsRequest

/** The app's side of the chart page's requests, as TradingViewRequestParser routes them. */
interface TradingViewHandler {
    fun handleNewOrderButtonClick(request: NewOrderClickRequest)
    fun onResolutionChanged(request: ResolutionChangeRequest)
    fun setSettingsValue(request: SettingsValueChange)
    fun removeSettingsValue(request: RemoveSettingsValueRequest)
    fun onPositionIndicatorsRequest(request: PositionIndicatorsRequest)
    /**
     * Suspend functions can be called only from a coroutine or another suspend function; an
     * implementation may suspend while it fetches history or resolves a symbol.
     */
    suspend fun requestHistory(request: HistoryRequest): ResponseToTradingView
    suspend fun getThemeColors(request: ThemeColorsRequest): ResponseToTradingView
    suspend fun getCssProperties(request: CssPropertiesRequest): ResponseToTradingView
    suspend fun getInitialSettings(request: InitialSettingsRequest): ResponseToTradingView
    suspend fun resolveSymbol(request: ResolveSymbolRequest): ResponseToTradingView
}
