/*
 * Draws the current account's summary inside the toolbar title. The first row holds the platform
 * label and, when the flag is set, a net badge. Below it comes a line with the chosen metric and
 * its currency. The whole column is one tap target.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.R
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/**
 * The current account in the toolbar: its platform (and net mark), and its balance or equity with
 * the display currency. A tap sends ContainerMapper.
 */
@Composable
fun AccountToolbarData(
    data: AccountToolbarViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (AccountToolbarViewModel.Input) -> Unit,
) {
    // The tap sends the view model's ContainerMapper input, whatever the metric shows.
    Column(modifier.clickable { onAction(AccountToolbarViewModel.Input.ContainerMapper) }) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                stringResource(
                    when (data.platform) {
                        // Every PlatformType has its own label, so a new platform value won't
                        // compile here until it gets one.
                        PlatformType.LIVE -> R.string.platformLive
                        PlatformType.DEMO -> R.string.platformDemo
                        PlatformType.UNKNOWN -> R.string.platformUnknown
                    }
                ),
                style = MaterialTheme.typography.caption,
            )
            if (data.showNetBadge) Text(stringResource(R.string.net_pl), style = MaterialTheme.typography.caption)
        }
        // Balance and equity print the same way, value then currency code; NoMetric prints no
        // line, which leaves only the platform row.
        when (val metric = data.metric) {
            is AccountToolbarViewModel.Data.Metric.Balance -> Text("${metric.value.toDisplayString()} ${metric.currencyCode}", style = MaterialTheme.typography.h6)
            is AccountToolbarViewModel.Data.Metric.Equity -> Text("${metric.value.toDisplayString()} ${metric.currencyCode}", style = MaterialTheme.typography.h6)
            AccountToolbarViewModel.Data.Metric.NoMetric -> Unit
        }
    }
}
