/*
 * Renders the account statement screen from the view model's state: a full-screen progress while
 * loading, an error view whose button sends RetryClicked, and the statement's choices once the
 * state holds Data, with every action passed straight on to onAction.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import androidx.compose.runtime.Composable
import app.ui.AuroraContentError
import app.ui.FullscreenProgress
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.account_statement.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/** The account statement screen (the Kotlin form of AccountStatementContentKt.java). */
@Composable
fun AccountStatementContent(state: ScreenViewModel.State<*>, onAction: (AccountStatementViewModel.Action) -> Unit) {
    StateContent(
        state,
        loadingContent = { FullscreenProgress() },
        errorContent = { AuroraContentError(it, action = { onAction(AccountStatementViewModel.Action.RetryClicked) }) },
    ) { data: AccountStatementViewModel.Data ->
        ContentData(data, onAction = onAction)
    }
}
