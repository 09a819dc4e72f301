/*
 * Renders a two-option sell/buy toggle by passing TwoOptionsSwitcher localized titles and a colour
 * scheme from getSellBuySwitcherColors. SellBuySwitcher keeps no state of its own: checked comes
 * in from the caller and changes are reported through onCheck. Colours are read from resources and
 * the current MaterialTheme on each composition, so they follow theme changes.
 */
package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.views.switcher.TwoOptionsSwitcher

@Composable
fun SellBuySwitcher(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheck: (Boolean) -> Unit
) {
    TwoOptionsSwitcher(
        checked = checked,
        firstOptionTitle = stringResource(R.string.sell),
        secondOptionTitle = stringResource(R.string.buy),
        modifier = modifier,
        enabled = enabled,
        switcherColors = getSellBuySwitcherColors(),
        onCheck = onCheck
    )
}

/**
 * Builds one colour set per option; both use the same background alphas (0.5 for selected and
 * disabled, 0.3 for normal) and differ only in text colours, which come from sell-specific or
 * buy-specific resources.
 */
@Composable
fun getSellBuySwitcherColors(): SwitcherColors {
    val errorColorLight = colorResource(R.color.error)
    // Same error colour at 10% opacity: the RGB is kept and only the alpha becomes 0.1.
    val errorColorBackground = colorResource(R.color.error).copy(alpha = 0.1f)

    val sellSwitcherColorsSet = SwitcherColorSet(
        selectedTextColor = colorResource(R.color.sell_button_text),
        selectedBackgroundColor = MaterialTheme.colors.switcherBackground.copy(alpha = 0.5f),
        normalTextColor = colorResource(R.color.active_sell_button_text_color),
        normalBackgroundColor = MaterialTheme.colors.switcherBackground.copy(alpha = 0.3f),
        disabledTextColor = colorResource(R.color.inactive_sell_button_text_color),
        disabledBackgroundColor = MaterialTheme.colors.switcherDisabledBackground.copy(alpha = 0.5f)
    )

    val buySwitcherColorsSet = SwitcherColorSet(
        selectedTextColor = colorResource(R.color.buy_button_text),
        selectedBackgroundColor = MaterialTheme.colors.switcherBackground.copy(alpha = 0.5f),
        normalTextColor = colorResource(R.color.active_buy_button_text_color),
        normalBackgroundColor = MaterialTheme.colors.switcherBackground.copy(alpha = 0.3f),
        disabledTextColor = colorResource(R.color.inactive_buy_button_text_color),
        disabledBackgroundColor = MaterialTheme.colors.switcherDisabledBackground.copy(alpha = 0.5f)
    )

    // The error colours become the switcher's background and fill, while the sell set goes in the
    // first slot and the buy set in the second, matching the title order in SellBuySwitcher.
    return SwitcherColors(
        backgroundColor = errorColorLight,
        backgroundFillColor = errorColorBackground,
        firstOptionColors = sellSwitcherColorsSet,
        secondOptionColors = buySwitcherColorsSet
    )
}
