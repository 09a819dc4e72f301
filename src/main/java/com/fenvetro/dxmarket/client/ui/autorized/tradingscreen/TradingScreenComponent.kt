/*
 * Holds the objects that a trading screen for a single instrument symbol needs. Client, context
 * and selected-account access are delegated to the holders in InitialData. A chart controller is
 * built straight away, configured for the symbol and fed by a requester on a feed keyed by that
 * symbol. The resource provider, state holder and data source are created lazily on first access,
 * and the state holder reads the same feed id as the chart.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import android.content.Context
import android.content.res.Resources
import app.ui.AccountDataHolder
import app.ui.ChartController
import app.ui.DataSource
import app.ui.FeedId
import app.ui.ClientModelProvider
import app.ui.ContextProvider
import app.ui.HasDataSource
import app.ui.QuoteDataSource
import app.ui.ResourceProvider
import app.ui.SelectedAccountProvider
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider

class TradingScreenComponent(
    initialData: InitialData,
    instrumentSymbol: String,
    resources: Resources,
) : ClientModelProvider by initialData.hasClient, ContextProvider by initialData.hasContext,
    SelectedAccountProvider by initialData.hasSelectedAccountModel, HasDataSource {

    /**
     * The key is the prefix plus the symbol, so the symbol "EURUSD" gives "chart_details_EURUSD"
     * and each symbol gets its own feed.
     */
    private val feed = FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    val resourceProvider by lazy { createResourceProvider(context) }

    /**
     * The chart is built while the component is constructed, and the cast throws
     * ClassCastException unless the context is the application object. attach() runs before the
     * params are set.
     */
    val chart =
        ChartController(context as DXMarketApplication)
            .also { controller ->
                controller.attach()
                val requester = SymbolDetailsChartRequester(
                    playbackController.getFeed(feed),
                    initialData.prefs
                )
                // The instrument is given only its symbol, protections are hidden, and the
                // requester is set as the chart's data listener.
                controller.params().also { model ->
                    model.setInstrument(InstrumentTO().apply { setSymbol(instrumentSymbol) })
                    model.setProtectionsViewMode(ChartParams.ProtectionsViewMode.HIDE_PROTECTIONS)
                    model.setMode(2)
                    model.setDataListener(requester)
                }
            }
    val quoteMenu = AccountDataHolder(context as DXMarketApplication)

    val stateHolder: TradingScreenStateHolder by lazy { createStateHolder(this) }

    /**
     * Building the data source reads resourceProvider, which creates that lazy value if it does
     * not exist yet.
     */
    override val dataSource: DataSource by lazy { createDataSource(this) }

    /**
     * The first three holders back the delegated interfaces, and prefs is handed to the chart
     * requester.
     */
    data class InitialData(
        val hasClient: ClientModelProvider,
        val hasContext: ContextProvider,
        val hasSelectedAccountModel: SelectedAccountProvider,
        val prefs: SettingsRepo
    )

    private fun createResourceProvider(context: Context) = ResourceProvider(context)

    /**
     * The state holder reads the same feed id as the chart's requester, so both see the data for
     * the same symbol.
     */
    private fun createStateHolder(c: TradingScreenComponent) =
        TradingScreenStateHolderImpl(c.playbackController.getFeed(c.feed))

    private fun createDataSource(c: TradingScreenComponent): DataSource =
        QuoteDataSource(c.playbackController, c.selectedAccountModel, c.resourceProvider)
}
