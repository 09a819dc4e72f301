/*
 * Draws the menu in Compose. It offers an outlined link button whose 50 percent corners round its
 * ends fully, and a padded column with one row per menu item. show walks the items in order and
 * picks each row by the item's kind. Clickable rows hand their own item back to onClick, so one
 * callback serves every row; titles and dividers take no click.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel.Data

/** A rounded button of the menu's primary links, with its name on it. */
@Composable
fun chipButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The text takes the surface's colour: the light theme's primary is its background, white.
    OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(50),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colors.onSurface)) {
        // The text stays on one line; a longer name ends in an ellipsis rather than growing the
        // button.
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The menu's list: a row for each item (the settings with the user's name, links, titles, dividers). */
object ChipList {
    @Composable
    fun show(items: List<Data.Item>, onClick: (Data.Item) -> Unit) {
        // The 16 dp horizontal padding applies to every row, dividers included.
        Column(Modifier.padding(horizontal = 16.dp)) {
            // Rows keep the list's order. The settings row shows the user's name as its
            // description, and link rows take the item's own name where the other rows use fixed
            // strings.
            items.forEach { item ->
                when (item) {
                    // Divider is matched by equality rather than by type; every other kind is
                    // matched with is.
                    Data.Item.Divider -> Divider()
                    is Data.Item.Title -> GroupTitle(item.name)
                    is Data.Item.Settings -> Item(
                        title = stringResource(StringIds.settings),
                        icon = Icons.Filled.Settings,
                        description = item.userName,
                        handler = { onClick(item) },
                    )
                    is Data.Item.News -> Item(stringResource(StringIds.news), handler = { onClick(item) })
                    is Data.Item.TradeHistory -> Item(stringResource(StringIds.tradeHistory), handler = { onClick(item) })
                    is Data.Item.AccountStatement -> Item(stringResource(StringIds.accountStatement), handler = { onClick(item) })
                    is Data.Item.ExternalUrl -> Item(item.name, handler = { onClick(item) })
                    is Data.Item.InternalUrl -> Item(item.name, handler = { onClick(item) })
                }
            }
        }
    }
}
