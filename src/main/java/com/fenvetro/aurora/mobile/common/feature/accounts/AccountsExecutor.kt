package com.fenvetro.aurora.mobile.common.feature.accounts

import app.ui.AccountCardCashDetailsClickEvent
import app.AccountCardChangeAccountClickEvent
import app.AccountCardPrimaryButtonClickEvent
import app.ui.AccountCardSwitchCurrencyClickEvent
import app.ui.AccountCardVisibilityToggleEvent
import app.ui.AccountsAnalytics
import app.ui.AccountsCache
import app.ui.AccountsMapper
import app.ui.AccountsNavigator
import app.ui.AccountsPreferences
import app.ui.AnalyticsSink
import kotlinx.coroutines.Dispatchers
import app.BackoffPolicy
import app.BaseExecutor
import app.ui.LoggerFactory
import app.ui.ValueProvider6
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.aurora.mobile.model.accounts.Account
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

internal class AccountsExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val analytics: AnalyticsSink,
    private val getAccounts: AccountsPreferences,
    private val getAccountsMetrics: ValueProvider6,
    private val getCurrentAccount: AccountsCache,
    private val getDisplayCurrencies: AccountsMapper,
    private val setDisplayCurrency: AccountsNavigator,
    private val getPrimaryButtons: AccountsAnalytics,
) : BaseExecutor<Action, ScreenEvent, State2, AccountsAction, Effect>(mainContext) {

    private val logger = LoggerFactory.createLogger("AccountsExecutor")

    override fun handleAction(action: ScreenEvent) {
        onAction(action)
    }

    override fun handleIntent(intent: Action) {
        onIntent(intent)
    }

    /** Handle actions */
    private fun onAction(action: ScreenEvent) {
        when (action) {
            is ScreenEvent.Initialize -> {
                // Accounts and the primary button load in separate coroutines, so a failure in one
                // does not stop the other.
                loadData()

                loadPrimaryButton(action.isDarkTheme)
            }
        }
    }

    /** Handle intents */
    private fun onIntent(intent: Action) {
        when (intent) {
            Action.ChangeAccount -> changeAccount()
            is Action.ToggleMetricVisibility -> toggleMetricVisibility()
            is Action.SetDisplayCurrency -> scope().launch { setDisplayCurrency(intent.symbol) }
            Action.OpenAccountDetails -> openAccountDetails()
            Action.OpenCurrencySelector -> openCurrencySelector()
            is Action.HandlePrimaryButtonClick -> handlePrimaryButtonClick()
        }
    }

    // Intents

    private fun handlePrimaryButtonClick() {
        // A click that comes before any button has loaded is ignored.
        currentState().primaryButton?.let { primaryButton ->
            analytics.logEventObject(
                AccountCardPrimaryButtonClickEvent(
                    buttonName = primaryButton.name,
                    url = primaryButton.appUrl.url,
                    urlType = primaryButton.appUrl.type.toAnalyticsAppUrlType()
                )
            )
            sendEffect(Effect.NavigationEffect.OpenAppUrl(primaryButton))
        }
    }

    private fun openAccountDetails() {
        val currentAccount = currentState().currentAccount

        // Details open only for Cash accounts. With no account loaded, the click is ignored and
        // nothing is logged.
        if (currentAccount == null || currentAccount.cashType != Account.CashType.Cash)
            return

        analytics.logEventObject(AccountCardCashDetailsClickEvent)

        sendEffect(Effect.NavigationEffect.OpenAccountDetails(currentAccount.accountId))
    }

    private fun changeAccount() {
        analytics.logEventObject(AccountCardChangeAccountClickEvent)

        sendEffect(Effect.NavigationEffect.ChangeAccount)
    }

    private fun openCurrencySelector() {
        analytics.logEventObject(AccountCardSwitchCurrencyClickEvent)

        sendEffect(Effect.NavigationEffect.OpenCurrencySelector)
    }

    private fun toggleMetricVisibility() {
        // The dispatch comes first, so the event reads the state after the toggle.
        dispatch(AccountsAction.ToggleMetricVisibility)

        analytics.logEventObject(
            AccountCardVisibilityToggleEvent(
                isVisible = currentState().isMetricVisible,
            )
        )
    }

    private suspend fun setDisplayCurrency(symbol: String) {
        try {
            // Only the first cached account is used. If the flow ends empty, no currency is set
            // and no effect is sent.
            getCurrentAccount().firstOrNull()?.let { account ->
                setDisplayCurrency.setDisplayCurrency(account.id, symbol)
            }
        } catch (cause: IOException) {
            // Errors become effects instead of failing the launched coroutine.
            logger.error("setDisplayCurrency error occurred", cause)
            sendEffect(AccountsUnavailable.Network)
        } catch (cause: NoSuchElementException) {
            logger.error("setDisplayCurrency error occurred", cause)
            sendEffect(AccountsUnavailable.NoAccountsAvailable)
        }
    }

    private fun loadData() {
        scope().launch {
            // The four sources are combined, so nothing is dispatched until each has emitted at
            // least once. After that, any new value re-emits. getValue throws
            // NoSuchElementException when the current account's id is missing from the metrics or
            // currency map. An empty account list makes the NetBased flag true.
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
                    val backoffPolicy = BackoffPolicy.create(1000L)
                    // This retry handles only IOException. Returning false passes any other error
                    // on to the next retryWhen. A retry re-collects the whole combine, so all four
                    // sources start over.
                    flow.retryWhen { cause, attempt ->
                        if (cause is IOException && attempt < Long.MAX_VALUE) {
                            val delay = backoffPolicy.nextDelay(attempt)

                            // The failure effect goes out before the wait, so the screen can show
                            // the error during the backoff.
                            sendEffect(LoadFailure.Network(cause, attempt))

                            delay(delay)

                            return@retryWhen true
                        }

                        false
                    }
                }
                .let { flow ->
                    val noAccountsBackoffPolicy = BackoffPolicy.create(1000L)
                    // This second stage retries the missing-account case with its own policy
                    // instance. It sits after the IOException stage, so it only sees errors that
                    // stage passed on.
                    flow.retryWhen { cause, attempt ->
                        if (cause is NoSuchElementException && attempt < Long.MAX_VALUE) {
                            val delay = noAccountsBackoffPolicy.nextDelay(attempt)

                            sendEffect(LoadFailure.NoAccountsAvailable(cause, attempt))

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
        scope().launch {
            val primaryButtons = getPrimaryButtons
                .load(isDarkTheme)
                .map(AccountsAction::UpdatePrimaryButtons)
            val backoffPolicy = BackoffPolicy.create(1000L)
            // A failure other than IOException ends this load without a retry.
            primaryButtons
                .retryWhen { cause, attempt ->
                    if (cause is IOException && attempt < Long.MAX_VALUE) {
                        val delay = backoffPolicy.nextDelay(attempt)

                        sendEffect(LoadFailure.Network(cause, attempt))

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
         * The when is an expression, so it must cover every AppUrl.Type.
         */
        private fun AppUrl.Type.toAnalyticsAppUrlType(): AnalyticsAppUrlType =
            when (this) {
                AppUrl.Type.IN_APP -> AnalyticsAppUrlType.IN_APP
                AppUrl.Type.INTERNAL_WEB -> AnalyticsAppUrlType.INTERNAL_WEB
                AppUrl.Type.EXTERNAL_WEB -> AnalyticsAppUrlType.EXTERNAL_WEB
            }
    }
}
