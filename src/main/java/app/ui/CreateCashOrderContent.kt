package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarWithColor
import kotlinx.coroutines.flow.Flow

/**
 * The toolbar appears only for Data state, so loading and error screens show no title or close
 * button.
 */
@Composable
internal fun CreateCashOrderContent(
    state: ScreenViewModel.State,
    onAction: (Action) -> Unit,
    effects: Flow<CreateCashOrderViewModel.Effect>,
    modifier: Modifier = Modifier,
    contentManager: CashOrderContentState = rememberCashOrderContentState(onAction = onAction)
) {
    // Uses the same background color as the scaffold and toolbar, so status bar and screen read as
    // one surface.
    StatusBarWithColor(statusBarColor = colorResource(AppColors.backgroundColor))
    // On each Data render, syncCashOrderContentState runs before ContentData, so the form draws
    // from state matching the latest data. The error view's retry button sends Action.Retry.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (state is ScreenViewModel.State.Data) {
                ModalToolbar(
                    title = stringResource(StringsParent_Strings.create_cash_order_title),
                    backgroundColor = colorResource(AppColors.backgroundColor),
                    contentColor = colorResource(AppColors.backgroundColor_activeColor),
                    onCloseClicked = { onAction.closeAction() }
                )
            }
        },
        backgroundColor = colorResource(AppColors.backgroundColor),
        content = { paddingValues ->
            StateContent(
                state = state,
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                backgroundColor = StateContentColors.backgroundColor.value(),
                errorContent = {
                    AuroraContentError(
                        error = it,
                        action = stringResource(StringsParent_Strings.retry),
                        onActionClick = { onAction(Action.Retry) }
                    )
                },
                dataContent = {
                    contentManager.syncCashOrderContentState(it)
                    ContentData(
                        data = it,
                        contentManager = contentManager,
                        onAction = onAction,
                        effect = effects
                    )
                }
            )
        }
    )
    // Placed outside the Scaffold and shown in every state, so closeAction stays reachable while
    // the toolbar is hidden.
    NavigationIcon(
        onNavigateBack = { onAction.closeAction() }
    )
}

// Shared by the toolbar close button and back navigation.
private fun ((Action) -> Unit).closeAction() {
    this(Action.Reload)
}
