/*
 * Draws the statement's form from Data and turns each tap into an Action for the view model. The
 * account row opens a local dropdown of data.accounts, the date rows open the platform date
 * picker, and the button asks for the PDF. Nothing here checks the picked days: the view model
 * refuses bad ranges, and Data only changes once it accepts them.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.view

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.Item
import app.ui.ModalToolbar
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel.Data
import java.time.LocalDate

/** The statement's choices: the account, the first and last day, and the button that makes the PDF. */
@Composable
fun ContentData(data: Data, modifier: Modifier = Modifier, onAction: (Action) -> Unit) {
    val context = LocalContext.current
    // Whether the account dropdown is open; it lives only in this composition and is not part of
    // Data.
    var accountsShown by remember { mutableStateOf(false) }
    Column(modifier) {
        ModalToolbar(title = stringResource(StringIds.accountStatement), onBackPress = { onAction(Action.BackClicked) })
        Column(Modifier.padding(16.dp)) {
            Box {
                Item(stringResource(StringIds.statementAccount), description = data.account.accountCode, handler = { accountsShown = true })
                DropdownMenu(expanded = accountsShown, onDismissRequest = { accountsShown = false }) {
                    // Picking an account closes the menu before sending AccountSelected, so the
                    // menu is shut even when the choice changes nothing.
                    data.accounts.forEach { account ->
                        DropdownMenuItem(onClick = {
                            accountsShown = false
                            onAction(Action.AccountSelected(account))
                        }) { Text(account.accountCode) }
                    }
                }
            }
            // Dates show in LocalDate's ISO form: year, then two-digit month and day, joined by
            // dashes.
            Item(stringResource(StringIds.statementFrom), description = data.dateFrom.toString(), handler = {
                pickDate(context, data.dateFrom) { onAction(Action.DateFromSelected(it)) }
            })
            Item(stringResource(StringIds.statementTo), description = data.dateTo.toString(), handler = {
                pickDate(context, data.dateTo) { onAction(Action.DateToSelected(it)) }
            })
            // The button is disabled while a report is made, and its label gives way to a spinner,
            // so a second press can't start another report.
            Button(
                onClick = { onAction(Action.GenerateClicked) },
                enabled = !data.isGenerating,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                if (data.isGenerating) CircularProgressIndicator() else Text(stringResource(StringIds.statementGenerate))
            }
        }
    }
}

/** Shows the platform's date picker at [date]; the day picked goes to [onPick]. */
fun pickDate(context: Context, date: LocalDate, onPick: (LocalDate) -> Unit) {
    // The platform picker counts months from 0 and LocalDate counts them from 1. March is
    // monthValue 3 and opens as month 2, and a picked month 2 comes back as 3.
    DatePickerDialog(context, { _, year, month, day -> onPick(LocalDate.of(year, month + 1, day)) },
        date.year, date.monthValue - 1, date.dayOfMonth).show()
}
