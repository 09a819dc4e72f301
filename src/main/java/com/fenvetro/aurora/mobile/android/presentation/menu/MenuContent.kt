/*
 * Builds the Menu tab from two view models. The account toolbar widget fills the Scaffold's top
 * bar, and the menu body renders the menu view model's collected state. The body is imported as
 * MenuBody because it shares this function's name. The Scaffold's inner padding is passed to it,
 * so the menu starts below the toolbar.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget
import com.fenvetro.aurora.mobile.android.presentation.menu.view.MenuContent as MenuBody

/** The Menu tab: the current account's toolbar above the menu that the view model's state gives. */
@Composable
fun MenuContent(menuViewModel: MenuViewModel, accountToolbarViewModel: AccountToolbarViewModel) {
    val state by menuViewModel.asStateFlow().collectAsState()
    Scaffold(topBar = { AccountToolbarWidget(viewModel = accountToolbarViewModel) }) { padding ->
        MenuBody(state, menuViewModel.onAction, Modifier.padding(padding))
    }
}
