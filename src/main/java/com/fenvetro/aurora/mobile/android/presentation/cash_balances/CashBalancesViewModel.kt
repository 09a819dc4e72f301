/*
 * Keeps one account's balances on screen. A Select event stores the account id in a state flow.
 * The init pipeline follows the repo's account list for that id and sets each match as Data.
 * Errors in that flow go through ManualRetryPolicy to emitError. Retry first shows loading and
 * then asks the policy to retry.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.parcelize.Parcelize

/** One account's balances (its metrics in its display currency), for the account the screen selects. */
class CashBalancesViewModel(
    private val accountsRepo: AccountsRepo,
) : ScreenViewModel<CashBalancesViewModel.Data, Any?>() {

    @Parcelize
    data class Data(val account: AccountData) : ScreenViewModel.DataState

    sealed interface CashBalancesEvent {
        data class Select(val accountId: Long) : CashBalancesEvent
        object Retry : CashBalancesEvent
    }

    /**
     * Null until the first Select. filterNotNull in init keeps the pipeline idle until then.
     */
    private val accountId = MutableStateFlow<Long?>(null)
    private val retryPolicy = ManualRetryPolicy.create(this)

    val onEvent: (CashBalancesEvent) -> Unit = createInput { event ->
        when (event) {
            is CashBalancesEvent.Select -> accountId.value = event.accountId
            CashBalancesEvent.Retry -> {
                emitLoading()
                retryPolicy.retry()
            }
        }
    }

    init {
        launchInScope {
            // flatMapLatest drops the previous account's subscription when another id is selected.
            // mapNotNull skips list updates that do not contain the id, so nothing new is set
            // while the account is absent.
            val account = accountId.filterNotNull().flatMapLatest { id ->
                accountsRepo.observeAccounts().mapNotNull { list -> list.accounts.firstOrNull { it.accountId.toLong() == id } }
            }
            ManualRetryPolicy.withRetry(account, retryPolicy, ::emitError).collect { setData(Data(it)) }
        }
    }
}
