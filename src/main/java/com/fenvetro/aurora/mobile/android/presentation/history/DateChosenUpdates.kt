/*
 * Handles a two-step custom range pick. The first chosen date is parked in customEndDate and the
 * picker reopens. The second date is checked against the first and either reported as an error or
 * joined with it into a custom period.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import app.ui.R
import java.time.LocalDate

/**
 * Also pushes the new period to the model for the current tab, then clears the picker and the
 * stored first date so the next pick starts over.
 */
private fun customPeriodUpdate(
    model: HistoryViewModel,
    start: LocalDate,
    end: LocalDate,
): suspend HistoryViewModel.Data.() -> HistoryViewModel.Data = {
    model.updatePeriod(selectedTab, HistoryViewModel.Period.Custom(start, end))
    copy(
        period = HistoryViewModel.Period.Custom(start, end),
        datePickerData = null,
        customEndDate = null,
    )
}

private fun endDateUpdate(end: LocalDate): suspend HistoryViewModel.Data.() -> HistoryViewModel.Data = {
    copy(customEndDate = end)
}

internal suspend fun HistoryViewModel.onDateChosen(
    date: LocalDate,
    data: HistoryViewModel.Data,
) {
    val endDate = data.customEndDate
    when {
        // The first chosen date is stored and the picker is reopened for the second one.
        endDate == null -> {
            updateData(endDateUpdate(date))
            openDatePicker(LocalDate.now(), HistoryViewModel.DatePickerGoal.END_DATE)
        }
        // Example: a first pick of 10 March and a second of 5 March gives the error. The stored
        // first date is kept, so a later valid pick still completes the range.
        date.isBefore(endDate) -> {
            showDateError()
            errorNotifier().error(R.string.common_date_custom_end_before_start, null, null)
        }
        else -> updateData(customPeriodUpdate(this, endDate, date))
    }
}
