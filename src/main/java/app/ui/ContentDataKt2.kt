/*
 * Builds the menu's scrollable content: a grid of chip buttons for the data's buttons, a divider,
 * and then a chip list of menu items. ContentData turns each click from either section into an
 * OnMenuItemClick input for onAction. ButtonSection picks each chip's label from the item's
 * subtype and sizes the chips so two share a row. If the item count is odd, the last chip spans
 * the whole row.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel.Data
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

@Composable
fun ButtonSection(items: List<Data.Item>, onAction: (Data.Item) -> Unit, modifier: Modifier = Modifier) {
    // With no items, nothing is drawn, including the divider.
    if (items.isNotEmpty()) {
        val spacing = 8.dp
        val horizontalPadding = 16.dp
        Column(
            modifier = modifier.padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowRow(
                mainAxisSize = SizeMode.Expand, // force fill whole width
                mainAxisAlignment = MainAxisAlignment.SpaceBetween,
                mainAxisSpacing = spacing,
                crossAxisSpacing = spacing
            ) {
                // Half of the width left after the side padding and one gap. For example, a 360dp
                // screen gives (360 - 8 - 32) / 2 = 160dp, so two chips plus the 8dp spacing fill
                // the 328dp inner width.
                val width = (LocalConfiguration.current.screenWidthDp.dp - spacing - horizontalPadding * 2) / 2
                items.forEachIndexed { i, item ->
                    val weight = if (i == items.lastIndex && items.size % 2 > 0) Modifier.fillMaxWidth() else Modifier.requiredWidth(width)
                    // Title and Divider items throw an IllegalStateException, so the buttons list
                    // must never contain them.
                    val text = when (item) {
                        is Data.Item.News -> stringResource(StringIds.news)
                        is Data.Item.TradeHistory -> stringResource(StringIds.tradeHistory)
                        is Data.Item.AccountStatement -> stringResource(StringIds.accountStatement)
                        is Data.Item.Title -> error("Impossible")
                        is Data.Item.Divider -> error("Impossible")
                        is Data.Item.Settings -> stringResource(StringIds.settings)
                        is Data.Item.ExternalUrl -> item.name
                        is Data.Item.InternalUrl -> item.name
                    }
                    // The click passes the original item back, not its label.
                    chipButton(text, weight) { onAction(item) }
                }
            }
            // The divider's top padding reuses the 16dp horizontal padding value.
            Divider(
                modifier = Modifier.padding(top = horizontalPadding)
            )
        }
    }
}

@Composable
fun ContentData(data: MenuViewModel.Data, onAction: (MenuViewModel.Input) -> Unit, modifier: Modifier = Modifier, state: ScrollState = rememberScrollState()) {
    Column(
        modifier = modifier.verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button grid gets 20dp of top padding, and its clicks are wrapped in the same input
        // type as the menu list's.
        ButtonSection(
            data.buttons,
            { onAction(MenuViewModel.Input.OnMenuItemClick(it)) },
            modifier = Modifier.padding(top = 20.dp)
        )
        // Menu items are drawn after the button section, inside the same scrolling column.
        ChipList.show(data.menuItems) { onAction(MenuViewModel.Input.OnMenuItemClick(it)) }
    }
}
