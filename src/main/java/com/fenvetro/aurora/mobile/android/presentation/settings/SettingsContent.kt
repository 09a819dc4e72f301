/*
 * Draws the settings screen as a Scaffold with a modal toolbar and a body that StateContent
 * renders from the screen state. StateContent is given a lambda that draws ContentData for a
 * SettingsViewModel.Data value. All user input leaves through onAction as SettingsViewModel.Input
 * values. Both the system back press and the toolbar arrow send BackPressed, and the two differ
 * only in their ClickSource.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ModalToolbar
import app.ui.StateContent
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

@Composable
fun SettingsContent(
    state: ScreenViewModel.State<*>,
    modifier: Modifier = Modifier,
    onAction: (SettingsViewModel.Input) -> Unit
) {
    // Hardware back presses are tagged HARD_BUTTON, so the view model can tell them apart from the
    // toolbar arrow's SOFT_BUTTON.
    BackPressHandler(
        onBackPress = { onAction.invoke(SettingsViewModel.Input.BackPressed(SettingsViewModel.Input.BackPressed.ClickSource.HARD_BUTTON)) }
    )
    Scaffold(
        modifier = modifier,
        topBar = {
            ModalToolbar(
                title = stringResource(StringIds.settingsTitle),
                onBackPress = { onAction.invoke(SettingsViewModel.Input.BackPressed(SettingsViewModel.Input.BackPressed.ClickSource.SOFT_BUTTON)) }
            )
        },
        content = { paddings ->
            StateContent(state, modifier = Modifier.padding(paddings)) { data: SettingsViewModel.Data ->
                ContentData(
                    data = data,
                    onAction = onAction,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    )
}
