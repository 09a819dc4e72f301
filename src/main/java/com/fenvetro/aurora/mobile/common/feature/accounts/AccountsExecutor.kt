/*
 * Turns screen events and user intents into reducer messages (dispatch), one-shot effects such as
 * navigation and failure signals (publish), and analytics events. On Initialize it starts two
 * independent coroutines. One combines accounts, metrics, display currencies and the current
 * account into UpdateMetrics. The other maps primary buttons into UpdatePrimaryButtons. Both
 * resubscribe after certain failures, publishing a LoadFailure with the attempt number and then
 * waiting a backoff delay. Click intents read state() for the data they report or navigate with,
 * so they see only what those loaders have already dispatched.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts

import app.ui.AccountCardCashDetailsClickEvent
import app.ui.AccountCardChangeAccountClickEvent
import app.ui.AccountCardPrimaryButtonClickEvent
import app.ui.AccountCardSwitchCurrencyClickEvent
import app.ui.AccountCardVisibilityToggleEvent
import app.ui.AccountsAnalytics
import app.ui.AccountsCache
import app.ui.AccountsMapper
import app.ui.AccountsNavigator
import app.ui.AccountsPreferences
import app.ui.AnalyticsSink
import app.ui.Backoff
import app.ui.LoggerFactory
import app.ui.GetAccountsMetricsUseCase
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.Action
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.Effect
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.State
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.aurora.mobile.model.accounts.Account
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * The collaborators are called as functions returning flows or suspending work. mainContext backs
 * the scope used by every launch here, so dispatch and publish run on it.
 */
internal class AccountsExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val analytics: AnalyticsSink,
    private val getAccounts: AccountsPreferences,
    private val getAccountsMetrics: GetAccountsMetricsUseCase,
    private val getCurrentAccount: AccountsCache,
    private val getDisplayCurrencies: AccountsMapper,
    private val setDisplayCurrency: AccountsNavigator,
    private val getPrimaryButtons: AccountsAnalytics,
) : CoroutineExecutor<Action, ScreenEvent, State, AccountsAction, Effect>(mainContext) {

    private val logger = LoggerFactory.createLogger("AccountsExecutor")

    override fun executeAction(action: ScreenEvent) {
        onAction(action)
    }

    override fun executeIntent(intent: Action) {
        onIntent(intent)
    }

    /** Handle actions */
    private fun onAction(action: ScreenEvent) {
        when (action) {
            is ScreenEvent.Initialize -> {
                // Each loader launches its own coroutine, so the two data sources load and retry
                // independently of each other.
                loadData()

                loadPrimaryButton(action.isDarkTheme)
            }
        }
    }

    /** Handle intents */
    private fun onIntent(intent: Action) {
        when (intent) {
            is Action.ChangeAccount -> changeAccount()
            is Action.ToggleMetricVisibility -> toggleMetricVisibility()
            is Action.SetDisplayCurrency -> scope.launch { setDisplayCurrency(intent.symbol) }
            is Action.OpenAccountDetails -> openAccountDetails()
            is Action.OpenCurrencySelector -> openCurrencySelector()
            is Action.HandlePrimaryButtonClick -> handlePrimaryButtonClick()
        }
    }

    // Intents

    private fun handlePrimaryButtonClick() {
        // Nothing is logged or published until a primary button has been loaded into state.
        state().primaryButton?.let { primaryButton ->
            analytics.logEventObject(
                AccountCardPrimaryButtonClickEvent(
                    buttonName = primaryButton.name,
                    url = primaryButton.url.url,
                    urlType = primaryButton.url.type.toAnalyticsAppUrlType()
                )
            )
            publish(Effect.NavigationEffect.OpenAppUrl(primaryButton))
        }
    }

    private fun openAccountDetails() {
        val currentAccount = state().currentAccount

        // A missing current account (for example before the first load) or a non-Cash account is
        // ignored silently, with no analytics event.
        if (currentAccount == null || currentAccount.cashType != Account.CashType.Cash)
            return

        analytics.logEventObject(AccountCardCashDetailsClickEvent.INSTANCE)

        publish(Effect.NavigationEffect.OpenAccountDetails(currentAccount.accountId))
    }

    private fun changeAccount() {
        analytics.logEventObject(AccountCardChangeAccountClickEvent)

        publish(Effect.NavigationEffect.ChangeAccount.INSTANCE)
    }

    private fun openCurrencySelector() {
        analytics.logEventObject(AccountCardSwitchCurrencyClickEvent.INSTANCE)

        publish(Effect.NavigationEffect.OpenCurrencySelector.INSTANCE)
    }

    private fun toggleMetricVisibility() {
        // The toggle is dispatched before state() is read, so the event carries the visibility
        // after the toggle. Swapping the two steps would log the old value.
        dispatch(AccountsAction.ToggleMetricVisibility.INSTANCE)

        analytics.logEventObject(
            AccountCardVisibilityToggleEvent(
                state().isMetricVisible,
            )
        )
    }

    private suspend fun setDisplayCurrency(symbol: String) {
        try {
            // Only the first emission of the current account is used. If that flow completes
            // empty, no currency is set and nothing is published.
            getCurrentAccount().firstOrNull()?.let { account ->
                setDisplayCurrency.setDisplayCurrency(account.id, symbol)
            }
        } catch (cause: IOException) {
            logger.error("setDisplayCurrency error occurred", cause)
            // Only IOException and NoSuchElementException become labels; any other exception
            // propagates out of the launched coroutine.
            publish(AccountsUnavailable.Network.INSTANCE)
        } catch (cause: NoSuchElementException) {
            logger.error("setDisplayCurrency error occurred", cause)
            publish(AccountsUnavailable.NoAccountsAvailable.INSTANCE)
        }
    }

    private fun loadData() {
        scope.launch {
            // combine emits only after all four sources have emitted, then again whenever any of
            // them emits. getValue throws NoSuchElementException when a map lacks the current
            // account's id, for example metrics keyed only by B while the current account is A.
            combine(
                getAccounts(),
                getAccountsMetrics(),
                getDisplayCurrencies(),
                getCurrentAccount()
            ) { accounts, metrics, displayCurrencies, currentAccount ->
                AccountsAction.UpdateMetrics(
                    currentAccount,
                    accounts.all { it.positionType == Account.PositionType.NetBased },
                    metrics.getValue(currentAccount.id),
                    displayCurrencies.getValue(currentAccount.id),
                )
            }
                .let { flow ->
                    val backoffPolicy = Backoff.create(1000L)
                    // This retry handles IOException only. A NoSuchElementException passes through
                    // it (false rethrows) to the second retryWhen, which resubscribes the whole
                    // chain, including this operator. Each policy keeps its own attempt count,
                    // starting at 0.
                    flow.retryWhen { cause, attempt ->
                        if (cause is IOException && attempt < Long.MAX_VALUE) {
                            val delay = backoffPolicy.delayFor(attempt)

                            // The failure is published before the wait, so the screen can react
                            // during the backoff rather than after it.
                            publish(LoadFailure.Network(cause, attempt))

                            delay(delay)

                            return@retryWhen true
                        }

                        // Returning false rethrows the cause, which ends collection and this
                        // loading coroutine for good.
                        false
                    }
                }
                .let { flow ->
                    val noAccountsBackoffPolicy = Backoff.create(1000L)
                    flow.retryWhen { cause, attempt ->
                        if (cause is NoSuchElementException && attempt < Long.MAX_VALUE) {
                            val delay = noAccountsBackoffPolicy.delayFor(attempt)

                            publish(LoadFailure.NoAccountsAvailable(cause, attempt))

                            delay(delay)

                            return@retryWhen true
                        }

                        false
                    }
                }
                .collect(::dispatch)
        }
    }

    private fun loadPrimaryButton(isDarkTheme: Boolean) {
        scope.launch {
            // The theme is fixed at Initialize time; a later theme change reaches this flow only
            // through another Initialize.
            val primaryButtons = getPrimaryButtons(isDarkTheme)
                .map(AccountsAction::UpdatePrimaryButtons)
            val backoffPolicy = Backoff.create(1000L)
            // Unlike loadData, only IOException is retried here; any other failure stops
            // primary-button loading.
            primaryButtons
                .retryWhen { cause, attempt ->
                    if (cause is IOException && attempt < Long.MAX_VALUE) {
                        val delay = backoffPolicy.delayFor(attempt)

                        publish(LoadFailure.Network(cause, attempt))

                        delay(delay)

                        return@retryWhen true
                    }

                    false
                }
                .collect(::dispatch)
        }
    }

    companion object {
        /**
         * As an expression, this when must cover every AppUrl.Type, so each type maps one-to-one
         * to its analytics counterpart.
         */
        private fun AppUrl.Type.toAnalyticsAppUrlType(): AnalyticsAppUrlType =
            when (this) {
                AppUrl.Type.IN_APP -> AnalyticsAppUrlType.IN_APP
                AppUrl.Type.INTERNAL_WEB -> AnalyticsAppUrlType.INTERNAL_WEB
                AppUrl.Type.EXTERNAL_WEB -> AnalyticsAppUrlType.EXTERNAL_WEB
            }
    }
}
