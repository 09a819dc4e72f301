/*
 * Renders the accounts screen from a view-model state and reports every user action through the
 * single onAction callback. Both hardware back and the top bar's arrow send BackPressed, tagged
 * with where the press came from, and the error view's button sends Retry. StateContent chooses
 * loading, error or data content from the state, and only the data case draws the list through
 * ContentData. One remembered list state is shared by that list and the top bar, so the bar's
 * elevation follows the list's scroll.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.utils.BackPressHandler
import app.ui.AuroraContentError
import app.ui.StateContent
import app.ui.TopBar
import app.ui.isScrolled
import androidx.compose.ui.res.stringResource
import app.ui.R

@Composable
fun AccountsContent(
    state: ScreenViewModel.State<*>,
    modifier: Modifier = Modifier,
    onAction: (AccountsViewModel.Input) -> Unit,
) {
    // Hardware back is sent as HARD_BUTTON, so the view model can tell it apart from the toolbar
    // arrow, which sends SOFT_BUTTON.
    BackPressHandler {
        onAction(
            AccountsViewModel.Input.BackPressed(
                clickSource = AccountsViewModel.Input.BackPressed.ClickSource.HARD_BUTTON,
            )
        )
    }

    // The list state is created here, above StateContent, so the top bar can read the scroll
    // position of the list drawn below it.
    val listState = rememberLazyListState()
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                title = { Text(text = stringResource(R.string.accountsTitle)) },
                navigationContent = {
                    IconButton(
                        onClick = {
                            onAction(
                                AccountsViewModel.Input.BackPressed(
                                    clickSource = AccountsViewModel.Input.BackPressed.ClickSource.SOFT_BUTTON
                                )
                            )
                        },
                        content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) },
                    )
                },
                // The bar is elevated only while the loaded list is scrolled
                isElevated = listState.isScrolled().value && state is ScreenViewModel.State.Data<*>
            )
        },
        content = {
            StateContent<AccountsViewModel.Data>(
                state = state,
                modifier = Modifier.padding(it),
                loadingContent = { CircularProgressIndicator() },
                errorContent = {
                    AuroraContentError(
                        error = it,
                        action = {
                            onAction(AccountsViewModel.Input.Retry)
                        },
                    )
                },
            ) {
                // The list gets the unwrapped Data together with the shared listState, which
                // isScrolled reads above to set the bar's elevation.
                ContentData(
                    data = it,
                    onAction = onAction,
                    state = listState,
                )
            }
        }
    )
}
