/*
 * Renders a clickable row with an account icon followed by a localized label. The icon and label
 * use the theme's primary content colour, and tapping anywhere on the row calls onClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun AccountDetailsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The click modifier comes first and the caller's modifier is chained after it, so the
    // caller's modifier applies on top of the clickable row.
    val rowModifier = Modifier.rippleClickable(onClick = { onClick() }).then(modifier)
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text label beside it.
        Icon(
            modifier = Modifier.padding(end = 4.dp),
            imageVector = Icons.Filled.AccountBox,
            contentDescription = null,
            tint = AppTheme.colors.content.primary
        )
        Text(
            text = stringResource(StringIds.accountDetails),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body.medium
        )
    }
}
