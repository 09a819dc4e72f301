/*
 * Pure helpers, each returning a copy of the screen data with one interaction applied. They show
 * or clear the period list, switch tabs, and open or dismiss the date picker.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod
import java.time.LocalDate

internal fun periodSelectorClosed(data: HistoryViewModel.Data): HistoryViewModel.Data =
    data.copy(shownPeriods = emptyList())

internal fun periodSelectorPressed(
    data: HistoryViewModel.Data,
    periods: List<HistoryPeriod>,
): HistoryViewModel.Data = data.copy(shownPeriods = periods)

/**
 * The period comes from the new tab's own flow, so each tab keeps its own selection. Switching to
 * Orders shows the orders period.
 */
internal fun tabChanged(
    data: HistoryViewModel.Data,
    tab: HistoryViewModel.Data.SelectedTab,
    model: HistoryViewModel,
): HistoryViewModel.Data = data.copy(
    period = if (tab == HistoryViewModel.Data.SelectedTab.Trades)
        model.tradesPeriodFlow().value
    else
        model.ordersPeriodFlow().value,
    selectedTab = tab,
)

internal fun datePickerOpened(
    data: HistoryViewModel.Data,
    goal: HistoryViewModel.DatePickerGoal,
    date: LocalDate,
    picker: (LocalDate) -> Unit,
): HistoryViewModel.Data = data.copy(
    datePickerData = HistoryViewModel.DatePickerData(goal, date, picker),
)

/**
 * Dismissing also drops a half-finished custom range, because customEndDate holds the first picked
 * date.
 */
internal fun reduced(data: HistoryViewModel.Data): HistoryViewModel.Data =
    data.copy(datePickerData = null, customEndDate = null)
