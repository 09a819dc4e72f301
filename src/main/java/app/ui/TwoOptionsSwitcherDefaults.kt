package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * Creates a [TwoOptionsSwitcherColors] with colors that are suitable for default two options switcher.
 *
 * @return the created [TwoOptionsSwitcherColors]
 */
@Composable
fun defaultSwitcherColors(): TwoOptionsSwitcherColors =
    TwoOptionsSwitcherColors(
        switcherBackground = colorResource(R.color.background),
        switcherBackgroundDisabled = colorResource(R.color.background).copy(alpha = 0.1f),
        firstOption = defaultTwoOptionsComponentColors(),
        secondOption = defaultTwoOptionsComponentColors(),
    )

/**
 * Creates a [TwoOptionsSwitcherColors.SwitcherOption] with colors that are suitable for two options switcher.
 *
 * Text and icon colors default to the primary text color, background to the surface color;
 * disabled variants use reduced opacity.
 *
 * @param textColor text color
 * @param disabledSurfaceColor text color for disabled state
 * @param iconColor icons color
 * @param disabledIconColor icons color for disabled state
 * @param backgroundColor background color
 * @param disabledBackgroundColor background color for disabled state
 * @return the created [TwoOptionsSwitcherColors.SwitcherOption]
 */
@Composable
fun defaultTwoOptionsComponentColors(
    textColor: Color = MaterialTheme.colors.getPrimaryTextColor(),
    disabledSurfaceColor: Color = MaterialTheme.colors.getSurfaceColor().copy(alpha = 0.5f),
    iconColor: Color = MaterialTheme.colors.getPrimaryTextColor(),
    disabledIconColor: Color = MaterialTheme.colors.getSurfaceColor().copy(alpha = 0.3f),
    backgroundColor: Color = MaterialTheme.colors.getSurfaceColor(),
    disabledBackgroundColor: Color = MaterialTheme.colors.getOnPrimaryColor().copy(alpha = 0.5f),
): TwoOptionsSwitcherColors.SwitcherOption =
    TwoOptionsSwitcherColors.SwitcherOption(
        textColor = textColor,
        textColorDisabled = disabledSurfaceColor,
        iconColor = iconColor,
        iconColorDisabled = disabledIconColor,
        backgroundColor = backgroundColor,
        backgroundColorDisabled = disabledBackgroundColor,
    )
