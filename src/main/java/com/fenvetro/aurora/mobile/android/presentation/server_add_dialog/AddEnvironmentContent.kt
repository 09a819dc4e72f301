/*
 * Renders the add-server form once the screen state has data. Every edit, the balancer toggle and
 * the save click become Inputs for ServerAddViewModel, and the fields show only what the view
 * model's data holds.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.PrimaryButton
import app.ui.R
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import ui.TextInput

/** The debug form of a new server: its name, its address and whether that is a balancer (the Kotlin form of AddEnvironmentContentKt.java). */
@Composable
fun AddEnvironmentContent(state: ScreenViewModel.State<*>, onAction: (ServerAddViewModel.Input) -> Unit) {
    Surface(shape = MaterialTheme.shapes.medium) {
        // Outside the data state, StateContent decides what appears; this lambda types the data as
        // ServerAddViewModel.Data.
        StateContent(state) { data: ServerAddViewModel.Data ->
            Column(Modifier.padding(16.dp)) {
                // The field shows data.name as text, so a keystroke appears only after NameChanged
                // comes back as new data.
                TextInput(
                    value = data.name.toString(),
                    onValueChange = { onAction(ServerAddViewModel.Input.NameChanged(it)) },
                    label = stringResource(R.string.serverNameLabel),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Same round trip as the name field, through AddressChanged.
                TextInput(
                    value = data.address.toString(),
                    onValueChange = { onAction(ServerAddViewModel.Input.AddressChanged(it)) },
                    label = stringResource(R.string.serverAddressLabel),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The new checked value is ignored: the checkbox sends a toggle, and its mark
                    // follows data.isBalancer.
                    Checkbox(checked = data.isBalancer, onCheckedChange = { onAction(ServerAddViewModel.Input.ToggleBalancerAction) })
                    Text(stringResource(R.string.serverBalancerLabel))
                }
                // Saving sends SaveAction with no checks here; the values saved are those already
                // in the view model's data.
                PrimaryButton(
                    text = stringResource(R.string.save_label),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    onClick = { onAction(ServerAddViewModel.Input.SaveAction) },
                )
            }
        }
    }
}
