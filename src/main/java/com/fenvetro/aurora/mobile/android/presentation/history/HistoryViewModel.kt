/*
 * Builds the history screen by combining four flows in init: the current account, the account
 * list, and the trades and orders for each tab's own period. Each period lives in a
 * MutableStateFlow that updatePeriod writes. refreshed re-emits the period on every Refresh, so
 * the interactors are asked for the same period again. Screen actions go through createInput to
 * reduce, which mostly rewrites the shown Data through mapState or withData. The public helpers
 * expose the periods, the notifier, setData and onData to other classes, such as the ones this
 * view model is handed to in init.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The trade and order history of the current account. Each tab keeps its own period (the last
 * week at first), chosen from the presets or as a custom range of two picked dates.
 */
class HistoryViewModel(
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val historyInteractor: HistoryInteractor,
    private val notifier: Notifier,
    private val accountsRepo: AccountsRepo,
) : ScreenViewModel<HistoryViewModel.Data, HistoryViewModel.Navigation>() {

    @Parcelize
    data class Data(
        val period: Period,
        val platformType: PlatformType,
        val cashType: CashType,
        val shouldShowNetBasedSwitch: Boolean,
        val history: History,
        val selectedTab: SelectedTab = SelectedTab.Trades,
        val isRefreshing: Boolean = false,
        val shownPeriods: List<HistoryPeriod> = emptyList(),
        val datePickerData: @RawValue DatePickerData? = null,
        val customEndDate: LocalDate? = null,
    ) : DataState {
        enum class SelectedTab { Trades, Orders }

        /** One order with its states, newest first. */
        @Parcelize
        data class OrderHistoryItem(val id: String, val states: List<OrderHistoryData>) : Parcelable
    }

    @Parcelize
    data class History(val trades: List<TradeHistoryData>, val orders: List<Data.OrderHistoryItem>) : Parcelable

    /**
     * A period is stored as a rule, not as dates. historyPeriod is a getter that calls
     * toHistoryPeriod on every read, so a LastDays value is worked out again from the current day
     * each time.
     */
    sealed interface Period : Parcelable {
        fun toHistoryPeriod(): HistoryPeriod

        val historyPeriod: HistoryPeriod get() = toHistoryPeriod()

        /** The last [days] days up to today. */
        @Parcelize
        data class LastDays(val days: Long) : Period {
            // days counts today, so the start is days - 1 back. LastDays(7) read on the 10th of a
            // month gives the 4th to the 10th, and LastDays(1) gives today alone.
            override fun toHistoryPeriod() = LocalDate.now().let { HistoryPeriod(it.minusDays(days - 1), it) }
        }

        @Parcelize
        data class Custom(val start: LocalDate, val end: LocalDate) : Period {
            override fun toHistoryPeriod() = HistoryPeriod(start, end)
        }
    }

    enum class DatePickerGoal { START_DATE, END_DATE }

    /**
     * Carries the callback that the dialog calls with the picked day. openDatePicker sets it to
     * send DateChosen back through onAction.
     */
    data class DatePickerData(val goal: DatePickerGoal, val date: LocalDate, val picker: (LocalDate) -> Unit)

    sealed interface Action {
        object Back : Action
        object Retry : Action
        object Refresh : Action
        object OpenAccountSelector : Action
        data class SelectTab(val tab: Data.SelectedTab) : Action
        object OpenPeriodSelector : Action
        object ClosePeriodSelector : Action
        data class SelectPeriod(val period: Period) : Action
        object OpenCustomPeriod : Action
        data class DateChosen(val date: LocalDate) : Action
        object CloseDatePicker : Action
    }

    sealed interface Navigation {
        object Back : Navigation
        object OpenTrading : Navigation
    }

    /**
     * Both tabs start at PRESETS[1], the last seven days.
     */
    private val tradesPeriod = MutableStateFlow<Period>(PRESETS[1])
    private val ordersPeriod = MutableStateFlow<Period>(PRESETS[1])
    /**
     * The single extra buffer slot lets a refresh emitted while the collector is busy wait there
     * instead of suspending reduce.
     */
    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val retryPolicy = ManualRetryPolicy.create(this)
    private val onAction: (Action) -> Unit = createInput(::reduce)

    fun actions(): (Action) -> Unit = onAction

    init {
        launchInScope {
            // combine waits until each of the four flows has emitted once before it builds the
            // first result. After that it rebuilds whenever any one of them emits.
            val history = combine(
                currentAccountInteractor.accountData(),
                accountsRepo.observeAccounts(),
                historyInteractor.trades(PeriodFlowMapper(refreshed(tradesPeriod))),
                historyInteractor.orders(PeriodFlowMapperAlt(refreshed(ordersPeriod))),
                HistoryCombiner(this@HistoryViewModel)::combine,
            )
            ManualRetryPolicy.withRetry(history, retryPolicy, ::emitError).collect(DataFlowCollector(this@HistoryViewModel))
        }
    }

    /** The period again on each refresh, so its history is asked for anew. */
    private fun refreshed(period: StateFlow<Period>): Flow<Period> = refreshes.onStart { emit(Unit) }.flatMapLatest { period }

    fun tradesPeriodFlow(): StateFlow<Period> = tradesPeriod

    fun ordersPeriodFlow(): StateFlow<Period> = ordersPeriod

    /**
     * Every new Data clears isRefreshing, so the refresh state set by Action.Refresh ends when the
     * next Data is delivered.
     */
    fun data(value: Data) = setData(value.copy(isRefreshing = false))

    fun errorNotifier(): Notifier = notifier

    /**
     * Groups the flat list of order states by order id, sorts each group newest first, then orders
     * the groups by their newest state. States at times 5 and 9 for id A and 7 for id B give A (9,
     * 5) and then B (7). first() cannot fail here, because groupBy never yields an empty group.
     */
    fun toHistoryItems(orders: List<OrderHistoryData>): List<Data.OrderHistoryItem> =
        orders.groupBy { it.id }.map { (id, states) -> Data.OrderHistoryItem(id, states.sortedByDescending { it.time }) }
            .sortedByDescending { it.states.first().time }

    fun updatePeriod(tab: Data.SelectedTab, period: Period) {
        (if (tab == Data.SelectedTab.Trades) tradesPeriod else ordersPeriod).value = period
    }

    suspend fun updateData(update: suspend Data.() -> Data) = onData { it.update() }

    /**
     * The picker's callback sends the picked day back through onAction as DateChosen, so reduce
     * handles it like any other action.
     */
    fun openDatePicker(date: LocalDate, goal: DatePickerGoal) =
        mapState { datePickerOpened(this, goal, date) { picked -> onAction(Action.DateChosen(picked)) } }

    /** An end before the start is picked again; the start stays. */
    fun showDateError() = openDatePicker(LocalDate.now(), DatePickerGoal.END_DATE)

    suspend fun reduce(action: Action) {
        when (action) {
            Action.Back -> send(Navigation.Back)
            // Loading is shown before the retry policy is asked to retry.
            Action.Retry -> {
                emitLoading()
                retryPolicy.retry()
            }
            // isRefreshing is set before the refresh is emitted. data() clears it when the
            // reloaded history arrives.
            Action.Refresh -> {
                mapState { copy(isRefreshing = true) }
                refreshes.emit(Unit)
            }
            // The account is chosen on the account toolbar; the history follows the current account.
            Action.OpenAccountSelector -> Unit
            is Action.SelectTab -> mapState { tabChanged(this, action.tab, this@HistoryViewModel) }
            // The sheet gets every preset converted to dates at this moment.
            Action.OpenPeriodSelector -> mapState { periodSelectorPressed(this, PRESETS.map { it.historyPeriod }) }
            Action.ClosePeriodSelector -> mapState { periodSelectorClosed(this) }
            is Action.SelectPeriod -> withData {
                updatePeriod(selectedTab, action.period)
                mapState { periodSelectorClosed(copy(period = action.period)) }
            }
            // The preset sheet closes before the date picker opens for the start date.
            Action.OpenCustomPeriod -> {
                mapState { periodSelectorClosed(reduced(this)) }
                openDatePicker(LocalDate.now(), DatePickerGoal.START_DATE)
            }
            is Action.DateChosen -> withData { onDateChosen(action.date, this) }
            Action.CloseDatePicker -> mapState { reduced(this) }
        }
    }

    /**
     * PRESETS[1] is the default of both tabs. The period sheet maps its rows to this list by
     * index.
     */
    companion object {
        /** The periods offered: today, a week, a month and three months. */
        val PRESETS: List<Period> = listOf(Period.LastDays(1), Period.LastDays(7), Period.LastDays(30), Period.LastDays(90))
    }
}
