/*
 * Builds a buy/sell MVIKotlin store for one symbol and returns it as a BuySellContract, with its
 * Store members delegated to the store made by the injected StoreFactory. Each create call passes
 * the symbol both to a new BuySellExecutor and to the bootstrapper actions. The dependencies and
 * the logger are held by the factory, so every store it builds shares them.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.InstrumentServiceApi
import app.ui.LoggerFactory
import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesUseCase
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.log.core.Logger

class BuySellStoreFactory(
    private val storeFactory: StoreFactory,
    private val getQuoteUseCase: QuotesUseCase,
    private val getInstrumentUseCase: InstrumentServiceApi,
    private val getCurrentAccountUseCase: AccountsCache,
    private val analytics: AnalyticsSink,
    private val logger: Logger = LoggerFactory.createLogger("BuySellStoreFactory")
) {
    /**
     * Creates a BuySell store for the specified symbol.
     */
    fun create(symbol: String): BuySellContract {
        // Auto-init is off, so nothing runs until the caller calls init(). The bootstrapper then
        // dispatches SelectSymbol, RefreshQuote and SubmitOrder for the symbol, in that order,
        // before any action sent from the UI.
        return object : BuySellContract,
            Store<BuySellContract.BuySellAction, BuySellContract.BuySellState, BuySellContract.BuySellEffect> by storeFactory.create(
                "BuySellStore",
                false,
                BuySellContract.BuySellState.INITIAL,
                SimpleBootstrapper(
                    BuySellAction.SelectSymbol(symbol),
                    BuySellAction.RefreshQuote,
                    BuySellAction.SubmitOrder(symbol),
                ),
                {
                    BuySellExecutor(
                        quoteUseCase = getQuoteUseCase,
                        instrumentUseCase = getInstrumentUseCase,
                        currentAccountUseCase = getCurrentAccountUseCase,
                        analytics = analytics,
                        symbol = symbol,
                        logger = logger
                    )
                },
                StateReducer(),
            ) {}
    }
}
