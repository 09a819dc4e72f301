/*
 * Holds the login form's server and platform controls. EnvPicker shows the current server name in
 * a row. When enabled, a click opens a dialog listing the servers and a long press calls
 * onLongClick. Whether the dialog is open is local state, cleared by a choice, by close or by
 * dismissal. PlatformSwitch draws one tab per Platform constant and reports the one tapped.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.EnvSelectorBottomSheet

/** Whether the login form has the height to show the logo. */
internal enum class ContentSize { Full, Compact }

/**
 * The chosen server; a click opens the list of servers to choose from ([EnvSelectorBottomSheet]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun EnvPicker(
    currentEnv: String,
    isEnabled: Boolean,
    environments: List<String>,
    onLongClick: () -> Unit,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept with remember, so the dialog's open state never reaches the view model and is lost when
    // the picker leaves composition.
    var open by remember { mutableStateOf(false) }
    // combinedClickable's enabled flag covers both the click and the long click, so a disabled
    // picker ignores both. Role.DropdownList tells accessibility services the row opens a list.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(enabled = isEnabled, role = Role.DropdownList, onLongClick = onLongClick) { open = true }
            .padding(vertical = 12.dp),
    ) {
        Text(text = currentEnv, style = MaterialTheme.typography.subtitle1)
    }
    if (open) {
        Dialog(onDismissRequest = { open = false }) {
            Surface(shape = MaterialTheme.shapes.medium) {
                // onChoose hides the dialog and then passes the chosen name on; onClose only hides
                // it.
                EnvSelectorBottomSheet(
                    options = environments,
                    selected = currentEnv,
                    onChoose = {
                        open = false
                        onSelect(it)
                    },
                    onClose = { open = false },
                )
            }
        }
    }
}

/** The demo and live platforms of the chosen server, as two tabs. */
@Composable
internal fun PlatformSwitch(
    currentPlatform: LoginViewModel.Data.Platform,
    onSelect: (LoginViewModel.Data.Platform) -> Unit,
    modifier: Modifier = Modifier,
) {
    // entries are in declaration order, so a tab's index equals its ordinal: DEMO is tab 0 and
    // LIVE is tab 1. That is what lets selectedTabIndex use the ordinal.
    val platforms = LoginViewModel.Data.Platform.entries
    TabRow(selectedTabIndex = currentPlatform.ordinal, modifier = modifier.fillMaxWidth()) {
        platforms.forEach { platform ->
            Tab(
                selected = platform == currentPlatform,
                onClick = { onSelect(platform) },
                text = { Text(platform.name) },
            )
        }
    }
}
