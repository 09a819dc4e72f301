/*
 * Packs three provider objects and the ids of one net position into a single object for a net
 * position details screen. It implements all three provider interfaces by delegating each to its
 * part of InitialData. It also creates the account holder, the positions model and the presenter
 * lazily, on first access.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import app.ui.ContextProvider
import com.fenvetro.dxmarket.client.DXMarketApplication
import app.ui.ClientModelProvider
import app.ui.PositionsModel
import app.ui.Provider
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

class NetPositionDetailsArgs(
    private val initialData: InitialData,
    private val positionId: Int, private val code: String, private val instrumentSymbol: String
) : ClientModelProvider by initialData.hasClient, ContextProvider by initialData.hasContext,
    Provider by initialData.hasPositionsObservables {

    /**
     * Both models cast the delegated context to DXMarketApplication, so reading either fails with
     * ClassCastException for any other context. NONE mode means these two are meant to be read
     * from a single thread.
     */
    val accountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(context as DXMarketApplication)
    }

    val positionsModel: PositionsModel by lazy(LazyThreadSafetyMode.NONE) {
        PositionsModel(context as DXMarketApplication)
    }

    val presenter: NetDetailsView by lazy {
        NetDetailsPresenter(positionId, code, instrumentSymbol, holder)
    }

    data class InitialData(
        val hasClient: ClientModelProvider, val hasContext: ContextProvider, val hasPositionsObservables: Provider
    )

}
