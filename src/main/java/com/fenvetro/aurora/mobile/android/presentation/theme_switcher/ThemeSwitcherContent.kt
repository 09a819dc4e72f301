/*
 * Wraps the theme options in a scaffold whose toolbar closes the screen, and shows the options
 * once the state has data.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.ModalToolbar
import app.ui.StateContent
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * The theme screen: the three theme options under a toolbar.
 */
@Composable
fun ThemeSwitcherContent(
    state: ScreenViewModel.State<*>,
    actionConsumer: (ThemeSwitcherViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    // The close leaves the screen as a back press does.
    onBackPressed: () -> Unit = LocalOnBackPressedDispatcherOwner.current.let { owner -> { owner?.onBackPressedDispatcher?.onBackPressed() } },
) {
    // The scaffold's paddings go to the content so the options start below the toolbar. With the
    // default callback and no back-press owner in the composition, the toolbar's close does
    // nothing.
    Scaffold(
        modifier = modifier,
        topBar = { ModalToolbar(title = stringResource(StringIds.themeTitle), onBackPress = onBackPressed) },
    ) { paddings ->
        StateContent(state, modifier = Modifier.padding(paddings)) { data: ThemeSwitcherViewModel.Data ->
            ContentData(data, actionConsumer)
        }
    }
}
