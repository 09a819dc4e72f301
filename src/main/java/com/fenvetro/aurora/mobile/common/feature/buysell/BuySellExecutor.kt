/*
 * Runs the buy/sell panel's side effects for one symbol. Bootstrap actions start three long-lived
 * collections in the store's scope. The instrument and the quote reach the reducer as messages,
 * while the current account goes only into a replaying shared flow. A buy or sell intent reads the
 * latest account from that flow to choose the order form and publishes it as an effect, so a click
 * can finish only after SubmitOrder has delivered an account.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.InstrumentServiceApi
import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesUseCase
import app.ui.TradingViewSellClickEvent
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Keeps the panel's quote and trading flag up to date and, on a buy or sell click, asks for the
 * order form that fits the current account.
 */
internal class BuySellExecutor(
    private val quoteUseCase: QuotesUseCase,
    private val instrumentUseCase: InstrumentServiceApi,
    private val currentAccountUseCase: AccountsCache,
    private val analytics: AnalyticsSink,
    private val symbol: String,
    private val logger: Logger,
) : CoroutineExecutor<BuySellContract.BuySellAction, BuySellAction, BuySellContract.BuySellState, BuySellMessage, BuySellContract.BuySellEffect>() {

    /**
     * replay = 1 hands the latest account to each new collector, so a click reads the most recent
     * one without querying again.
     */
    private val account = MutableSharedFlow<Account>(replay = 1)

    override fun executeAction(action: BuySellAction) {
        when (action) {
            is BuySellAction.SelectSymbol -> scope.launch {
                // A failure is logged and ends this collection, so later instrument changes are no
                // longer dispatched.
                instrumentUseCase.get(action.symbol)
                    .catch { logger.error("Could not load instrument ${action.symbol}", it) }
                    .collect { dispatch(BuySellMessage.QuoteLoaded(it)) }
            }
            BuySellAction.RefreshQuote -> scope.launch {
                // Uses the executor's own symbol, not one carried by the action.
                quoteUseCase.getQuote(symbol)
                    .catch { logger.error("Could not load quote $symbol", it) }
                    .collect { dispatch(BuySellMessage.QuoteUpdated(it)) }
            }
            is BuySellAction.SubmitOrder -> scope.launch {
                // Accounts are kept here for clicks instead of being dispatched, since no
                // BuySellMessage carries them.
                currentAccountUseCase()
                    .catch { logger.error("Could not load the account for ${action.symbol}", it) }
                    .collect { account.emit(it) }
            }
        }
    }

    override fun executeIntent(intent: BuySellContract.BuySellAction) {
        // Every intent other than OnBuyClick counts as a sell, and only sells are logged to
        // analytics.
        val isBuy = intent is BuySellContract.BuySellAction.OnBuyClick
        if (!isBuy) analytics.logEventObject(TradingViewSellClickEvent(symbol))
        scope.launch {
            // Suspends until an account has arrived. Cash accounts get the cash form, and every
            // other cash type gets the margin form.
            val formType = when (account.first().cashType) {
                Account.CashType.Cash -> OrderFormType.Cash
                else -> OrderFormType.Margin
            }
            publish(BuySellContract.BuySellEffect.OpenNewOrderForm(symbol, formType, isBuy))
        }
    }
}
