/*
 * Draws the history screen's TopAppBar and formats periods as text for it and for the period
 * sheet. The title column is a single click target for the period choice, and it shows the period
 * line only when a period is given. The actions show a small spinner while loading and an arrow
 * whose direction follows showSelectionMode, pointing up when all cards are expanded. All clicks
 * go to callbacks passed in, so the bar holds no state of its own.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod

/**
 * The history's top bar: its title over the shown period (a tap opens the period choice), a
 * progress while the history reloads, and the button that expands or collapses every card of the
 * tab, drawn as the cards' state ([showSelectionMode]: all expanded).
 */
@Composable
fun Toolbar(
    platformType: PlatformType,
    cashType: CashType,
    historyPeriod: HistoryPeriod?,
    loading: Boolean,
    showSelectionMode: Boolean,
    onToggleSelectionModeClicked: () -> Unit,
    onDatesTitleActionClicked: () -> Unit,
    onSelectClientClicked: () -> Unit,
) {
    TopAppBar(
        title = {
            Column(Modifier.clickable(onClick = onDatesTitleActionClicked)) {
                Text(stringResource(StringIds.tradeHistory))
                if (historyPeriod != null) {
                    Text(periodText(historyPeriod), style = MaterialTheme.typography.caption)
                }
            }
        },
        actions = {
            if (loading) CircularProgressIndicator(Modifier.size(24.dp))
            IconButton(onClick = onToggleSelectionModeClicked) {
                // The arrow points up when showSelectionMode is true and down otherwise. It has no
                // content description.
                Icon(if (showSelectionMode) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        },
    )
}

/** A period as its first and last day. */
fun periodText(period: HistoryPeriod): String = "${period.startDate} – ${period.endDate}"
