/*
 * Builds the selector's Data from the current account id and the account list, and keeps it live
 * as either changes. Inputs go through OnActionReducer's reduce2. Loading errors go to
 * AccountsViewModelOnError and new values to DataFlowCollector, which reach back through error and
 * data. Selecting an account tells the interactor and closes the screen, and opening one sends a
 * navigation event with its id.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.parcelize.Parcelize

/**
 * The account selector: the user's accounts with the current one marked, the currency their
 * metrics show in, and the way to an account's cash balances.
 */
class AccountsViewModel(
    private val accountsRepo: AccountsRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val analytics: AnalyticsSink,
) : ScreenViewModel<AccountsViewModel.Data, AccountsViewModel.AccountsEvent>() {

    @Parcelize
    data class Data(
        val items: List<AccountData>,
        val displayMetricsCurrency: CurrencyData,
        val availableDisplayMetricsCurrencies: List<CurrencyData>,
        val selectedIndex: Int,
        val isChangeMetricsCurrencyEnabled: Boolean,
    ) : ScreenViewModel.DataState

    sealed interface Input {
        data class BackPressed(val clickSource: ClickSource) : Input {
            enum class ClickSource { HARD_BUTTON, SOFT_BUTTON }
        }

        object Retry : Input
        data class SelectAccount(val account: AccountData) : Input
        data class OpenAccount(val account: AccountData) : Input
        object OpenCurrencyPicker : Input
        data class SelectCurrency(val currency: CurrencyData) : Input
    }

    sealed interface AccountsEvent {
        /** Opens the cash balances of the account with this id. */
        data class Navigate(val route: Long) : AccountsEvent
        object Close : AccountsEvent
        object None : AccountsEvent
    }

    private val retryPolicy = ManualRetryPolicy.create(this)

    val onEvent: (Input) -> Unit = createInput(OnActionReducer(this)::reduce2)

    init {
        // The flow is collected for as long as the scope lives. On an error the handler is started
        // in a new coroutine, and the flow waits for Retry before it restarts.
        launchInScope {
            // The index is the current id's position, else 0, else null. With accounts A, B, C and
            // B current it is 1, an id not in the list gives 0, and an empty list gives null.
            ManualRetryPolicy.withRetry(
                combineFlows(currentAccountInteractor.accountId, accountsRepo.observeAccounts()) { id, list ->
                    // The current account is the chosen one, else the first (as the interactor has it).
                    combine(list.accounts.indexOfFirst { it.accountId == id }.takeIf { it >= 0 } ?: 0.takeIf { list.accounts.isNotEmpty() }, list)
                },
                retryPolicy,
            ) { e -> launchInScope { AccountsViewModelOnError(this@AccountsViewModel).onError(e) } }
                .collect(DataFlowCollector(this@AccountsViewModel))
        }
    }

    /**
     * error and data are public wrappers around emitError and setData for the helpers built with
     * this view model.
     */
    fun error(e: Throwable) = emitError(e)

    fun data(value: Data) = setData(value)

    internal suspend fun reduce(input: Input) {
        when (input) {
            is Input.BackPressed -> {
                // The source is logged by its enum name, HARD_BUTTON or SOFT_BUTTON.
                analytics.logEvent("account_selector_back", mapOf("source" to input.clickSource.name))
                send(AccountsEvent.Close)
            }

            Input.Retry -> {
                emitLoading()
                retryPolicy.retry()
            }

            is Input.SelectAccount -> {
                analytics.logEvent("account_selected", mapOf("account" to input.account.accountCode))
                // The close is sent only after the selection call returns.
                currentAccountInteractor.selectAccount(input.account.accountId)
                send(AccountsEvent.Close)
            }

            is Input.OpenAccount -> send(AccountsEvent.Navigate(input.account.accountId.toLong()))

            Input.OpenCurrencyPicker -> analytics.logEvent("metrics_currency_picker_opened", emptyMap())

            is Input.SelectCurrency -> accountsRepo.setDisplayCurrency(input.currency.currencyCode)
        }
    }
}
