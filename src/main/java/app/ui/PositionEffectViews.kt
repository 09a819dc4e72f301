/*
 * Shows a label from the position-effect data in a single-line row that scrolls horizontally, and
 * stacks a fixed title text beneath it in a column. The outer composable creates the ScrollState
 * unless a caller passes one. That state is passed into the content, so a caller can read or drive
 * the scroll position.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData

@Composable
fun PositionEffect(
    positionEffect: PositionEffectData,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content is emitted first, so the scrolling label sits above the title in the Column.
        PositionEffectContent(positionEffect, state)
        PositionEffectTitle()
    }
}

@Composable
fun PositionEffectContent(
    data: PositionEffectData,
    state: ScrollState
) {
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.horizontalScroll(state),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // maxLines = 1 keeps the label on one line; text wider than the row is reached by
            // scrolling horizontally instead of wrapping.
            Text(
                text = stringResource(data.labelResource),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                maxLines = 1,
            )
        }
        // Both edge calls run after the Row inside the same Box. They use the same 42.dp distance
        // and this one colour, and they share the Row's scroll state.
        val edgeColor = colorResource(R.color.backgroundOrdersList)
        state.scrollFadingEdgeEnd(from = 42.dp, color = edgeColor)
        state.ScrollFadingEdgeStart(from = 42.dp, color = edgeColor)
    }
}

@Composable
fun PositionEffectTitle() {
    Text(
        modifier = Modifier.padding(end = 2.dp),
        text = stringResource(R.string.position_effect_title),
        color = colorResource(R.color.textPositionEffect),
        fontSize = 12.sp
    )
}
