/*
 * Shows the chosen server as the host followed by the port in parentheses, on a single light gray
 * line.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.components.AppText
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

@Composable
internal fun RowScope.ServerAddressItem(state: DebugState) {
    // With host example.com and port 8080 this gives "example.com (8080)"; with no server both
    // parts render as null.
    val connectionTarget = "${state.server?.host} (${state.server?.port})"
    AppText(connectionTarget, color = colorResource(id = R.color.light_gray), fontSize = 20.sp, maxLines = 1)
}
