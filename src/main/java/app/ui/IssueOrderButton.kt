/*
 * Renders a full-width action button whose label, enabled state and click handler all come from
 * the order-entry view model's data.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel

@Composable
internal fun IssueOrderButton(
    data: CreateCashOrderViewModel.Data,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Either title template is formatted with the same two arguments through String.format in the
    // default locale. The padding follows fillMaxWidth, so the 16 dp sides are inset within the
    // full width.
    ActionButton(
        text = String.format(
            stringResource(if (data.isAlternateTitle()) R.string.issue_order_alternate_title else R.string.issue_order_title),
            data.titleFirstArgument(), data.titleSecondArgument()
        ),
        isEnabled = data.isIssueEnabled(),
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
    )
}
