/*
 * Shows the debug state's connection state as a single word in light gray 20sp text, as the tail
 * of the Connection State row in the debug sheet.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.ui.R
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.Connecting
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

@Composable
internal fun RowScope.ConnectionStateItem(state: DebugState) {
    // No state yet, or one of another type, shows "N/A".
    val value = when (state.connectionState) {
        is Connected -> "Connected"
        is Connecting -> "Connecting"
        is Disconnected -> "Disconnected"
        else -> "N/A"
    }
    // Being a RowScope extension, this can only be called inside a row; the tail slot of Item
    // supplies that scope.
    Text(text = value, color = colorResource(id = R.color.light_gray), fontSize = 20.sp)
}
