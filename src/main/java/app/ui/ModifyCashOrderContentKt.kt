/*
 * Shows the screen for changing a cash order: a Scaffold with a modal toolbar and a body that
 * draws the loaded order data. One scroll state is shared by the toolbar and the body, so
 * scrolling the body raises the toolbar. Both the toolbar back arrow and the system back press
 * send Inputs.Close through onAction.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Inputs
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import kotlinx.coroutines.flow.Flow

@Composable
fun ModifyCashOrderContent(
    dataState: State<*>,
    onAction: (Inputs) -> Unit,
    effects: Flow<ModifyCashOrderViewModel.OrderIssue>,
    modifier: Modifier = Modifier,
    contentState: CashOrderContentState = rememberCashOrderContentState(onAction)
) {
    // Created here and passed down to ContentData, so the body's scrolling is what sets isScrolled
    // and the toolbar elevation.
    val scrollState = rememberScrollState()
    val isScrolled by scrollState.isScrolledState()
    StatusBarWithColor(color = colorResource(id = R.color.elevated_surface))
    Scaffold(
        modifier = modifier,
        topBar = {
            (dataState as? State.Data<*>)?.let {
                // Built only when dataState is State.Data, so while any other state is shown the
                // screen has no top bar.
                ModalToolbar(
                    title = stringResource(id = R.string.order_modify_drawer_title),
                    elevated = isScrolled,
                    onBackPress = { onAction(Inputs.Close) }
                )
            }
        },
        backgroundColor = colorResource(id = R.color.elevated_surface)
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize()
        ) {
            // The lambda gets the loaded Data. It is pushed into contentState on each
            // recomposition before ContentData reads contentState, so the two stay in step.
            dataState.render { data: Data ->
                contentState.setData(data)
                ContentData(data, contentState, scrollState, onAction, effects)
            }
        }
    }
    // Handles the system back press the same way as the toolbar's back arrow.
    BackPressConsumer { onAction(Inputs.Close) }
}
