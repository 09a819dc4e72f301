/*
 * Renders a full-width row: a decorative icon, the `net_pl` label, the `pl` decimal shown through
 * `DecimalText.display`, and a trailing pill-shaped button. The row keeps no state; `NetPLRow`
 * hands `onCloseAll` straight to `CloseAllButton`, which calls it on each tap. The button label is
 * uppercased and given a fixed semantics description.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.R as Res
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import java.util.Locale

/**
 * Modifier order matters: clip comes before clickable so the press ripple stays inside the rounded
 * shape, and padding comes last so the space sits inside the background.
 */
@Composable
internal fun CloseAllButton(
    modifier: Modifier = Modifier,
    onCloseAll: () -> Unit
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(10.dp))
            .clickable(role = Role.Button, onClick = onCloseAll)
            .background(colorResource(Res.color.message_bg))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Locale.ROOT makes the uppercasing independent of the device locale, so letters such as
        // "i" map the same on every device.
        Text(
            text = stringResource(Res.string.close_all).uppercase(Locale.ROOT),
            modifier = Modifier.semantics { describeCloseAllButton() },
            color = colorResource(Res.color.tome1),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Sets a fixed, non-localized description on the label, so it stays the same whatever language the
 * visible text is in.
 */
private fun SemanticsPropertyReceiver.describeCloseAllButton() {
    contentDescription = "close_all_button"
}


@Composable
fun NetPLRow(
    pl: ClientDecimal,
    modifier: Modifier = Modifier,
    onCloseAll: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null description leaves the icon out of accessibility output, and
        // `Color.Unspecified` keeps the drawable's own colors instead of tinting it.
        Icon(
            imageVector = ImageVector.vectorResource(Res.drawable.icon),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(Res.string.net_pl),
            color = colorResource(Res.color.tome5),
            style = MaterialTheme.typography.subtitle1
        )

        // The weight gives the value all remaining width, which pushes the close-all button to the
        // end of the row.
        DecimalText.display(
            decimal = pl,
            modifier = Modifier
                .padding(start = 3.dp)
                .weight(weight = 1f),
            style = MaterialTheme.typography.subtitle1
        )

        // No modifier is passed, so the button keeps its wrap-content size at the row's end.
        CloseAllButton(onCloseAll = onCloseAll)
    }
}
