/*
 * Draws a two-segment switch on a rounded background, with each segment an Option that takes half
 * the width through weight. The single checked flag drives both segments: one gets checked and the
 * other its negation, so exactly one is selected at a time. Taps change nothing here. They only
 * call onCheck, and the caller must pass the new checked value back.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.SwitcherColorSet
import app.ui.SwitcherColors

/**
 * Two options side by side, one of them selected: checked selects the first. A tap on an option
 * reports true for the first and false for the second.
 */
@Composable
fun TwoOptionsSwitcher(
    checked: Boolean,
    firstOptionTitle: String,
    secondOptionTitle: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    switcherColors: SwitcherColors,
    onCheck: (Boolean) -> Unit,
) {
    Row(modifier.background(switcherColors.backgroundFillColor, RoundedCornerShape(8.dp)).padding(2.dp)) {
        Option(firstOptionTitle, checked, enabled, switcherColors.firstOptionColors) { onCheck(true) }
        Option(secondOptionTitle, !checked, enabled, switcherColors.secondOptionColors) { onCheck(false) }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.Option(
    title: String, selected: Boolean, enabled: Boolean, colors: SwitcherColorSet, onClick: () -> Unit
) {
    // Disabled wins over selected: a disabled switch shows disabled colors on both segments, so
    // the selection is not visible while it is disabled.
    val background = when {
        !enabled -> colors.disabledBackgroundColor
        selected -> colors.selectedBackgroundColor
        else -> colors.normalBackgroundColor
    }
    val text = when {
        !enabled -> colors.disabledTextColor
        selected -> colors.selectedTextColor
        else -> colors.normalTextColor
    }
    // Each option has the tab role and ignores taps while disabled. Tapping the option that is
    // already selected still calls onCheck with the same value.
    Box(
        Modifier.weight(1f).background(background, RoundedCornerShape(6.dp))
            .clickable(enabled = enabled, role = Role.Tab, onClick = onClick).padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(title, color = text)
    }
}
