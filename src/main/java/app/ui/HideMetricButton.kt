/*
 * Draws a clickable row with an icon and a caption, both in the descriptive content colour. The
 * enabled flag picks both the icon vector and which string resource the caption shows, and the row
 * calls onClick through rippleClickable.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
public fun HideMetricButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // rippleClickable is applied first and the caller's modifier is chained after it, so any
    // padding or size the caller passes sits inside the clickable ripple area.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = { onClick() })
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so the Text is the row's only readable label.
        Icon(
            modifier = Modifier.padding(end = 4.dp),
            imageVector = if (enabled) AppIcons.iconSet.eyeOff else AppIcons.iconSet.eyeOffIcon,
            contentDescription = null,
            tint = AppTheme.colors.content.descriptive
        )

        Text(
            text = stringResource(if (enabled) LocalizedStrings.hide_metric else LocalizedStrings.show_metric),
            color = AppTheme.colors.content.descriptive,
            style = AppTheme.typography.captionM.regular
        )
    }
}
