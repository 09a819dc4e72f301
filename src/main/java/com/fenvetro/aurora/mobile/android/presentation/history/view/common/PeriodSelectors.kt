/*
 * Shows the history's period choice on two surfaces driven by Data. A bottom sheet appears while
 * shownPeriods is not empty, and an android DatePickerDialog appears while datePickerData is set.
 * Both report back only through actions. A preset row sends SelectPeriod and the custom row sends
 * OpenCustomPeriod. A sheet dismissal sends ClosePeriodSelector, and a dialog closed without a
 * pick sends CloseDatePicker.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.GlobalModalBottomSheetState
import app.ui.Item
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Data
import java.time.LocalDate

/**
 * The period choice in the screen's bottom sheet while the data shows periods: each preset, then
 * a custom range; closing the sheet closes the choice.
 */
@Composable
fun PeriodSelectorLaunchers(content: Data, bottomSheetState: GlobalModalBottomSheetState, onAction: (Action) -> Unit) {
    val periods = content.shownPeriods
    // Keyed on the list, so the sheet is shown or hidden again only when the shown periods change.
    // An empty list is the signal to hide it.
    LaunchedEffect(periods) {
        if (periods.isEmpty()) {
            bottomSheetState.hide()
        } else {
            bottomSheetState.show(onDismiss = { onAction(Action.ClosePeriodSelector) }) {
                Column(Modifier.padding(16.dp)) {
                    // Each row sends the preset at the row's own index, so shownPeriods has to
                    // follow the order and length of PRESETS.
                    periods.forEachIndexed { i, period ->
                        Item(periodText(period), handler = { onAction(Action.SelectPeriod(HistoryViewModel.PRESETS[i])) })
                    }
                    Item(stringResource(StringIds.historyCustomPeriod), handler = { onAction(Action.OpenCustomPeriod) })
                }
            }
        }
    }
}

/** The date picker of a custom range while the data asks for a date; the day picked goes to its picker. */
@Composable
fun PeriodSelectors(content: Data, onAction: (Action) -> Unit) {
    // With no picker data the effect below leaves composition, and its onDispose dismisses any
    // open dialog.
    val picker = content.datePickerData ?: return
    val context = LocalContext.current
    // Keyed on picker, so a new DatePickerData dismisses the old dialog and opens a new one.
    DisposableEffect(picker) {
        var picked = false
        val date: LocalDate = picker.date
        val dialog = DatePickerDialog(context, { _, year, month, day ->
            picked = true
            // The dialog's months are zero-based and LocalDate's are one-based, hence the +1 here
            // and the -1 below. March is month 2 in the dialog and 3 here.
            picker.picker(LocalDate.of(year, month + 1, day))
        }, date.year, date.monthValue - 1, date.dayOfMonth)
        // A dismiss that follows a pick, or one caused by onDispose, must not also send
        // CloseDatePicker. The picked flag tells these apart.
        dialog.setOnDismissListener { if (!picked) onAction(Action.CloseDatePicker) }
        dialog.show()
        onDispose {
            // Set before dismiss, so the dismiss listener stays silent when the dialog goes away
            // with composition.
            picked = true
            dialog.dismiss()
        }
    }
}

/** How a history value's text is drawn: the date and time of a card are the least prominent. */
enum class Priority { TIME_DATE, DATE_TIME }
