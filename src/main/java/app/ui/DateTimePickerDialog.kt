/*
 * Chains two dialogs into one date-and-time pick. The date dialog stores the chosen day in
 * remembered state and opens the time dialog, which is composed only once a day exists. The time
 * dialog's limits come from minMaxTimeForDate for that day. Its result is joined with the stored
 * day into a LocalDateTime for onDateTimePick. Cancelling either dialog calls the same
 * onNegativeClick.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.vanpra.composematerialdialogs.MaterialDialogState
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

@Composable
fun AuroraDateTimePickerDialog(
    dateDialogState: MaterialDialogState = rememberMaterialDialogState(),
    timeDialogState: MaterialDialogState = rememberMaterialDialogState(),
    datePositiveButtonLabel: String = stringResource(StringIds.datePickerPositiveLabel),
    dateNegativeButtonLabel: String = stringResource(StringIds.datePickerNegativeLabel),
    timePositiveButtonLabel: String = stringResource(StringIds.timePickerPositiveLabel),
    timeNegativeButtonLabel: String = stringResource(StringIds.timePickerNegativeLabel),
    initialValue: LocalDateTime = LocalDateTime.now(),
    minMaxYear: IntRange = LocalDate.now().year..LocalDate.now().year + 1,
    isDateInRange: (LocalDate) -> Boolean = { it >= LocalDate.now() },
    minMaxTimeForDate: (LocalDate) -> ClosedRange<LocalTime> = { date ->
        when (date) {
            // For today, times before the current moment are excluded; any other day allows the
            // whole day.
            LocalDate.now() -> LocalTime.now()..LocalTime.MAX
            else -> LocalTime.MIN..LocalTime.MAX
        }
    },
    onNegativeClick: () -> Unit = {},
    onDateTimePick: (LocalDateTime) -> Unit
) {
    // Holds the picked day between the two dialogs; it is null until the date dialog confirms and
    // is never reset to null here.
    var date: LocalDate? by remember { mutableStateOf(null) }

    AuroraDatePickerDialog(
        dateDialogState = dateDialogState,
        initialValue = initialValue.toLocalDate(),
        positiveButtonLabel = datePositiveButtonLabel,
        negativeButtonLabel = dateNegativeButtonLabel,
        minMaxYear = minMaxYear,
        isDateInRange = isDateInRange,
        onNegativeClick = onNegativeClick,
        onSelected = remember(timeDialogState) {
            {
                // The day is stored before the time dialog is shown, so the recomposition this
                // state change causes composes the time dialog with that day.
                date = it
                timeDialogState.show()
            }
        }
    )

    // A local copy allows the non-null smart cast, which a delegated var does not get.
    val selectedDate = date
    if (selectedDate != null) {
        // The time callback reads date at pick time rather than capturing selectedDate, since
        // remember(onDateTimePick) would keep a stale day after a later date pick.
        TimePickerDialog(
            timeDialogState = timeDialogState,
            initialValue = initialValue.toLocalTime(),
            positiveButtonLabel = timePositiveButtonLabel,
            negativeButtonLabel = timeNegativeButtonLabel,
            minMaxTime = minMaxTimeForDate(selectedDate),
            onNegativeClick = onNegativeClick,
            onSelected = remember(onDateTimePick) {
                { time -> date?.let { onDateTimePick(LocalDateTime.of(it, time)) } }
            }
        )
    }
}
