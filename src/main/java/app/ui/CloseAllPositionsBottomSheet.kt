/*
 * Builds a confirmation bottom sheet for closing all positions, with a dismiss button in the
 * sheet's top slot and, below it, a message built from count above a confirm link. The composable
 * keeps no state: onDismissClick and onCloseClick go straight to the button and the link, so
 * hiding the sheet or closing positions is left to the caller. Each slot applies the padding that
 * BottomSheet hands to its lambda.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun CloseAllPositionsBottomSheet(
    count: Int,
    onDismissClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One 10 dp value spaces the message and link; the message's bottom padding plus the link's
    // top padding leave 20 dp between them.
    val dp10 = 10.dp

    // The dismiss button goes in the top slot, and the message and confirm link go in the content
    // slot.
    BottomSheet(
        modifier = modifier,
        top = { padding ->
            CloseAllButton(
                text = stringResource(R.string.close_all_positions_dismiss),
                padding = padding,
                onClick = onDismissClick
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // count is the format argument for the message resource, so the resource text decides
            // where and how the number appears.
            Text(
                text = stringResource(
                    R.string.close_all_positions_message,
                    count
                ),
                modifier = Modifier.padding(bottom = dp10),
                style = MaterialTheme.typography.subtitle1
            )
            ClickableLink(
                text = stringResource(R.string.close_all_positions_confirm),
                modifier = Modifier.padding(top = dp10).fillMaxWidth().semantics(mergeDescendants = false) {
                    // Sets a fixed, non-localized content description on the link itself, which
                    // stays the same whatever language the link text is shown in.
                    contentDescription = "close_all_positions"
                },
                onClick = onCloseClick
            )
        }
    }
}
