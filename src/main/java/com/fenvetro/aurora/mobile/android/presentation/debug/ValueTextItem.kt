/*
 * Shows the push token in the debug sheet's Push token row, or N/A when the state has none.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

@Composable
internal fun RowScope.ValueTextItem(state: DebugState) {
    // A long token stays on one line and is cut with an ellipsis at the end; the 5dp start padding
    // keeps it apart from the row's other content.
    Text(
        text = state.pushToken ?: "N/A",
        modifier = Modifier.padding(start = 5.dp),
        color = colorResource(id = R.color.light_gray),
        fontSize = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
