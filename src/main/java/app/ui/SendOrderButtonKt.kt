/*
 * Shows a button labelled with the IntlKeys.sendOrder string through textButton, forwarding
 * enabled and onClick unchanged.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun SendOrderButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
)  {
    val stringResource: String = stringResource(IntlKeys.sendOrder)
    // The caller's modifier comes first; full width and 16dp by 8dp padding are appended after it.
    val modifierL = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    textButton(stringResource,
        modifierL,
        enabled,
        onClick = onClick)
}
