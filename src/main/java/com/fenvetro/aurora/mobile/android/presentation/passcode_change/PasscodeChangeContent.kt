/*
 * Renders the passcode-change screen as a Scaffold whose body passes the wildcard-typed state to
 * StateContent, with FullscreenProgress for loading and PasscodeContent for
 * PasscodeChangeViewModel.Data. Actions from here and from PasscodeContent go out through
 * onAction.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import app.ui.FullscreenProgress
import app.ui.ModalToolbar
import app.ui.StateContent

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler

@Composable
fun PasscodeChangeContent(
    state: ScreenViewModel.State<*>,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onAction: (PasscodeChangeViewModel.Input) -> Unit
) {
    // A system back press sends Input.Confirm, not a separate back input, so it behaves the same
    // as the toolbar back button.
    BackPressHandler {
        onAction(PasscodeChangeViewModel.Input.Confirm)
    }

    // Descendants default to the onPrimary color unless they set their own.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
        Scaffold(
            modifier = modifier,
            topBar = {
                if (showBackButton) {
                    // The toolbar has an empty title, and with showBackButton false there is no
                    // toolbar, so only the system back press remains.
                    ModalToolbar(
                        title = "",
                        onBackPress = { onAction(PasscodeChangeViewModel.Input.Confirm) }
                    )
                }
            },
            content = { padding ->
                StateContent(
                    state = state,
                    modifier = Modifier.padding(padding),
                    loadingContent = { FullscreenProgress() },
                    content = { data: PasscodeChangeViewModel.Data -> PasscodeContent(data, onAction) }
                )
            }
        )
    }
}
