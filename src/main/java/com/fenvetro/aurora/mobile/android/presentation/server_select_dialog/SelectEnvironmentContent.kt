/*
 * Lists the selected server's addresses as options once the state has data. It marks the option
 * equal to selectedAddress and sends AddressSelected on a click.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.FullscreenProgress
import app.ui.StateContent
import app.ui.envOption
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/** The debug choice of the server's address (the Kotlin form of SelectEnvironmentContentKt.java). */
@Composable
fun SelectEnvironmentContent(state: ScreenViewModel.State<*>, onAction: (ServerSelectViewModel.Action) -> Unit) {
    Surface(shape = MaterialTheme.shapes.medium) {
        // While loading, a full-screen progress indicator fills the dialog.
        StateContent(state, loadingContent = { FullscreenProgress() }) { data: ServerSelectViewModel.Data ->
            Column(Modifier.padding(16.dp)) {
                // Options follow the set's iteration order, and an empty set shows an empty
                // column. At most one option is marked, because a set holds no duplicates.
                data.addresses.forEach { address ->
                    envOption(
                        option = address,
                        selected = address == data.selectedAddress,
                        onClick = { onAction(ServerSelectViewModel.Action.AddressSelected(address)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
