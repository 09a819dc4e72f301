package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PieChart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import shared.ShortcutsDefaults

/** A shortcut tile's padding and label style: the ones its row measures the labels with. */
object ShortcutsWidgetDefaults {
    val horizontalPadding = ShortcutsDefaults.textPadding
    val nameStyle = ShortcutsDefaults.textStyle
}

/** The icons of the shortcut tiles, by the name the server gives (a theme suffix such as "_dark" aside). */
object ShortcutIcons {
    private val icons = mapOf(
        "deposit" to Icons.Filled.AccountBalanceWallet,
        "news" to Icons.Filled.Article,
        "history" to Icons.Filled.History,
        "statement" to Icons.Filled.Description,
        "help" to Icons.Filled.Help,
        "web" to Icons.Filled.Language,
        "watchlist" to Icons.Filled.List,
        "portfolio" to Icons.Filled.PieChart,
    )

    fun iconByName(name: String): ImageVector? = icons[name.substringBeforeLast("_dark").substringBeforeLast("_light")]
}

/** Applies [block] with [value] when there is one, else leaves the modifier as it is. */
fun <T : Any> Modifier.unwrapping(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value == null) this else block(value)
