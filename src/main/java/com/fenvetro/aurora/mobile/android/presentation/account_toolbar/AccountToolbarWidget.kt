/*
 * Puts the account summary into the app toolbar as its title, driven by the view model's state
 * flow. The navigation icon, actions and colour flag pass straight through to AppToolbar.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.AppToolbar
import app.ui.StateContent

/**
 * The top bar with the current account: a placeholder while it loads, then its data, which sends
 * the view model's input when tapped.
 */
@Composable
fun AccountToolbarWidget(
    modifier: Modifier = Modifier,
    viewModel: AccountToolbarViewModel = hiltViewModel(),
    isColored: Boolean = false,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Recomposes whenever the view model's state flow emits.
    val state by viewModel.asStateFlow().collectAsState()
    // Loading shows the placeholder, and an error draws nothing, which leaves the title empty
    // while the icon and actions stay.
    AppToolbar(
        title = {
            StateContent<AccountToolbarViewModel.Data>(
                state,
                loadingContent = { AccountToolbarLoading() },
                errorContent = {},
            ) {
                AccountToolbarData(it, onAction = viewModel.onAction)
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        isColored = isColored,
    )
}
