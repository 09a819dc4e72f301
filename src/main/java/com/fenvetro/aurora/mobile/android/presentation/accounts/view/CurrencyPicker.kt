/*
 * Shows the metrics currency as a tappable label that opens a dropdown, and the open state is
 * local to this composition. Opening calls onPickerOpen and choosing calls onCurrencySelected. The
 * shown currency only changes when the caller passes a new one.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.R
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData

/** The currency that the accounts' metrics show in, and a menu of the others to choose from. */
@Composable
fun CurrencyPicker(
    currency: CurrencyData,
    currencies: List<CurrencyData>,
    onPickerOpen: () -> Unit,
    onCurrencySelected: (CurrencyData) -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
) {
    var expanded by remember { mutableStateOf(false) }
    Surface(modifier = modifier, elevation = elevation) {
        Box {
            Text(
                text = "${stringResource(R.string.metricsCurrencyLabel)}: ${currency.currencyCode}",
                modifier = Modifier
                    .clickable {
                        // The callback runs on every opening, before any choice is made.
                        expanded = true
                        onPickerOpen()
                    }
                    .padding(16.dp),
            )
            // The shown currency goes first, and distinctBy keeps the first of each code, so a
            // shown EUR with [USD, EUR] lists EUR, USD. The menu closes before the callback, and
            // picking the shown currency still calls it.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The one shown stays offered, so a currency chosen earlier (or AUTO) can be kept.
                (listOf(currency) + currencies).distinctBy { it.currencyCode }.forEach { item ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onCurrencySelected(item)
                    }) { Text(item.currencyCode) }
                }
            }
        }
    }
}
