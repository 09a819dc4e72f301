/*
 * Lays out the create-cash-order screen as a Scaffold whose body, StateContent, switches between
 * an error view and the data form based on the view model state. User intent leaves only through
 * onAction, and effects pass straight through to ContentData. The toolbar appears only once the
 * state is Data. The system back press and the toolbar's back button both send Inputs.Confirmed.
 */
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
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import kotlinx.coroutines.flow.Flow

/**
 * By default contentManager is built from the same onAction. That one object is both synced and
 * handed to ContentData below.
 */
@Composable
internal fun CreateCashOrderContent(
    state: ScreenViewModel.State<*>,
    onAction: (CreateCashOrderViewModel.Inputs) -> Unit,
    effects: Flow<CreateCashOrderViewModel.Effect>,
    modifier: Modifier = Modifier,
    contentManager: CashOrderContentState = rememberCashOrderContentState(onAction = onAction)
) {
    // The status bar, scaffold and toolbar all use the same background color resource.
    StatusBarWithColor(color = colorResource(AppColors.backgroundColor))
    // In the data branch, syncCashOrderContentState runs before ContentData on each composition,
    // so the form state reflects the latest Data before it is drawn.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (state is ScreenViewModel.State.Data<*>) {
                // This toolbar is absent while loading or showing an error, so in those states
                // back goes only through BackPressConsumer.
                ModalToolbar(
                    title = stringResource(StringsParent_Strings.create_cash_order_title),
                    backgroundColor = colorResource(AppColors.backgroundColor),
                    contentColor = colorResource(AppColors.backgroundColor_activeColor),
                    onBackPress = { onAction.closeAction() }
                )
            }
        },
        backgroundColor = colorResource(AppColors.backgroundColor),
        content = { paddingValues ->
            StateContent(
                state = state,
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                errorContent = {
                    AuroraContentError(
                        error = it,
                        buttonText = stringResource(StringsParent_Strings.retry),
                        // The form starts once per view model: its error leaves the form.
                        action = { onAction(CreateCashOrderViewModel.Inputs.Closed) }
                    )
                },
                content = { data: CreateCashOrderViewModel.Data ->
                    contentManager.syncCashOrderContentState(data)
                    ContentData(
                        data = data,
                        contentState = contentManager,
                        onAction = onAction,
                        effects = effects
                    )
                }
            )
        }
    )
    // This sits outside the Scaffold and applies in every state, so back sends Confirmed even
    // while the toolbar is hidden.
    BackPressConsumer { onAction.closeAction() }
}

// Shared by the toolbar close button and back navigation.
private fun ((CreateCashOrderViewModel.Inputs) -> Unit).closeAction() {
    // This sends Confirmed, not Closed, because Closed is sent only by the error view's button.
    this(CreateCashOrderViewModel.Inputs.Confirmed)
}
