/*
 * Shows the menu screen through StateContent. Data states render ContentData with the shared
 * scroll state, errors show AuroraContentError whose action sends Retry, and the third content
 * slot is left empty. Alongside this, ThemeEffect reports the palette currently in use to the view
 * model.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.ui.AuroraContentError
import app.ui.ContentData
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel

@Composable
fun MenuContent(
    state: ScreenViewModel.State<*>,
    onAction: (MenuViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState()
) {
    ThemeEffect(onAction = onAction)

    StateContent(
        state = state,
        modifier = modifier,
        {},
        errorContent = { error ->
            AuroraContentError(
                error = error,
                action = { onAction(MenuViewModel.Input.Retry) }
            )
        }
    ) { data: MenuViewModel.Data ->
        ContentData(
            data = data,
            state = scrollState,
            onAction = onAction
        )
    }
}

@Composable
fun ThemeEffect(onAction: (MenuViewModel.Input) -> Unit) {
    // Dark is read from the Material palette in use rather than the system setting.
    val isSystemInDarkTheme = !(MaterialTheme.colors.isLight)
    val scopedOnAction by rememberUpdatedState(newValue = onAction)
    // Keyed on the dark flag, so OnThemeChanged is sent on entry and again each time the palette
    // flips; the updated-state wrapper lets a new onAction take effect without restarting the
    // effect.
    LaunchedEffect(isSystemInDarkTheme) {
        scopedOnAction(
            MenuViewModel.Input.OnThemeChanged(isSystemInDarkTheme = isSystemInDarkTheme)
        )
    }
}
