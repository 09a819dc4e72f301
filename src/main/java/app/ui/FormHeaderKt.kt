/*
 * Lays out the top of the cash order form in the caller's column: an 8 dp gap, a sell/buy
 * switcher, a 16 dp gap and a clickable expiration field.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState

@Composable
fun ColumnScope.FormHeader(
    data: CreateCashOrderViewModel.Data,
    state: CashOrderContentState,
    onIsSellCheck: (Boolean) -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))

    // The checked state comes from data.isSell; toggles go to onIsSellCheck.
    SellBuySwitcher(
        data.isSell,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        onCheck = onIsSellCheck
    )

    Spacer(modifier = Modifier.height(16.dp))

    // A click only asks state to show the expiration picker; the text is derived from
    // data.expiration.
    ClickableField(
        text = expirationTitle(data.expiration),
        label = stringResource(StringIds.expiration),
        onClick = { state.setExpirationPickerVisible(true) },
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}
