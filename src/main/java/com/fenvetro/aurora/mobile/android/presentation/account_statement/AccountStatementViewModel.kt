/*
 * Holds the statement's choices and runs the report generation. The init block loads the accounts
 * and the current account once into Data. After that, reduce handles each Action by editing a copy
 * of Data or by starting the generation job. The isGenerating flag blocks a second start and
 * drives the button's progress in the view, and Back cancels a running job before navigating away.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import app.ui.R
import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

/**
 * The account statement: one of the user's accounts (the current one at first) over whole days,
 * the last month up to today at first; the PDF is made by the server and downloaded to a viewer.
 */
class AccountStatementViewModel(
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val accountsRepo: AccountsRepo,
    private val accountStatementInteractor: AccountStatementInteractor,
    private val notifier: Notifier,
) : ScreenViewModel<AccountStatementViewModel.Data, AccountStatementViewModel.Navigation>() {

    @Parcelize
    data class Data(
        val accounts: List<AccountData>,
        val account: AccountData,
        val dateFrom: LocalDate,
        val dateTo: LocalDate,
        val isGenerating: Boolean = false,
    ) : ScreenViewModel.DataState

    sealed interface Action {
        object RetryClicked : Action
        object BackClicked : Action
        data class AccountSelected(val account: AccountData) : Action
        data class DateFromSelected(val date: LocalDate) : Action
        data class DateToSelected(val date: LocalDate) : Action
        object GenerateClicked : Action
    }

    sealed interface Navigation {
        object Back : Navigation
    }

    /**
     * Lets RetryClicked restart the first load after it failed; once the first Data is set,
     * nothing waits on it any more.
     */
    private val retryPolicy = ManualRetryPolicy.create(this)

    /**
     * The running report job, kept so BackClicked can cancel it; it is null when the interactor
     * gave none.
     */
    private var generation: Job? = null

    /**
     * Each action runs in its own coroutine in the view model's scope, so BackClicked is handled
     * while generate is still suspended in join.
     */
    private val onAction: (Action) -> Unit = createInput(::reduce)

    fun actions(): (Action) -> Unit = onAction

    init {
        launchInScope {
            val today = LocalDate.now()
            // Both sources must emit before combine gives a value. The range starts one month back
            // from today, and a day missing in that month clamps to its last day, so the 31st
            // gives the 30th of a 30-day month.
            val accounts = combine(accountsRepo.observeAccounts(), currentAccountInteractor.account) { list, current ->
                Data(list.accounts, current, today.minusMonths(1), today)
            }
            // The account list loads once; the choices made on the screen are kept after that.
            ManualRetryPolicy.withRetry(accounts, retryPolicy, ::emitError).first().let(::setData)
        }
    }

    private suspend fun reduce(action: Action) {
        when (action) {
            Action.RetryClicked -> {
                emitLoading()
                retryPolicy.retry()
            }

            Action.BackClicked -> {
                generation?.cancel()
                send(Navigation.Back)
            }

            is Action.AccountSelected -> mapState { copy(account = action.account) }
            is Action.DateFromSelected -> choose(action.date, isStart = true)
            is Action.DateToSelected -> choose(action.date, isStart = false)
            Action.GenerateClicked -> generate()
        }
    }

    /** Days after today, or an end before the start, are refused with a message. */
    private fun choose(date: LocalDate, isStart: Boolean) = mapState { data ->
        val from = if (isStart) date else data.dateFrom
        val to = if (isStart) data.dateTo else date
        // Only the end is checked against today. A start after today is refused too, because the
        // end is kept at most today and so falls before it. The same day at both ends passes, as
        // isBefore is false for equal days.
        if (to.isAfter(LocalDate.now()) || to.isBefore(from)) {
            notifier.error(R.string.common_date_custom_end_before_start, null, null)
            // Refusing returns the unchanged Data, so the screen keeps the earlier range.
            data
        } else {
            data.copy(dateFrom = from, dateTo = to)
        }
    }

    private suspend fun generate() = withData { data ->
        if (data.isGenerating) return@withData
        // Reached only when no job runs; the view also disables the button while the flag is set.
        mapState { copy(isGenerating = true) }
        val job = accountStatementInteractor.reportGenerationJob(data.account.accountId, data.dateFrom, data.dateTo)
        // An empty result leaves generation null, so join is skipped and the flag resets at once.
        generation = job.orElse(null)
        // join returns when the job ends, fails or is cancelled by BackClicked, and the flag is
        // cleared in every case.
        generation?.join()
        mapState { copy(isGenerating = false) }
    }
}
