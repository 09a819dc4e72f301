/*
 * Lays out shortcut items in one horizontal row at a shared height with fixed pixel gaps.
 * ShortcutsLayout turns the default dimensions into pixels and hands them to measureShortcuts.
 * That first composes the content to read item sizes and labels, and measures each label with the
 * text measurer. It then composes the content again, giving the tallest label height through
 * LocalShortcutsSpacing, and placeItems puts the results side by side. Only items whose parent
 * data is ItemTextData add a label.
 */
package com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import shared.ItemTextData
import app.ui.ItemTextModifier
import shared.ShortcutsDefaults

@Composable
fun ShortcutsLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val spacing = with(density) { ShortcutsDefaults.itemSpacing.toPx() }.toInt()
    // Despite its name, this value is a floor on the row height, applied with coerceAtLeast below.
    val maxHeight = with(LocalDensity.current) { ShortcutsDefaults.minItemHeight.toPx() }.toInt()
    val padding = with(LocalDensity.current) { ShortcutsDefaults.textPadding.toPx() }.toInt()
    val measurer = rememberTextMeasurer()
    val style = ShortcutsDefaults.textStyle
    SubcomposeLayout(modifier) { constraints ->
        measureShortcuts(content, maxHeight, spacing, measurer, style, padding, constraints)
    }
}

// Items are composed twice: first to read their labels and sizes, then with the
// tallest label height provided so that every item can reserve the same space.
private fun SubcomposeMeasureScope.measureShortcuts(
    content: @Composable () -> Unit,
    maxHeight: Int,
    spacing: Int,
    measurer: TextMeasurer,
    style: TextStyle,
    padding: Int,
    constraints: Constraints,
): MeasureResult {
    // These first-pass placeables are never placed; they only provide widths, heights and parent
    // data.
    val initialPlaceables: List<Placeable> = subcompose(
        ShortcutsLayoutSlot.Initial,
        content,
    ).map { it.measure(constraints) }
    val texts: List<String> = initialPlaceables
        .mapNotNull { placeable ->
            placeable.parentData as? ItemTextData
        }
        .map { data ->
            data.itemText()
        }
    // Texts are paired with the labelled placeables by position, and zip stops at the shorter list. Each label
    // is measured within its item's width minus padding on both sides.
    val layoutResults: List<TextLayoutResult> = texts
        .zip(initialPlaceables.filter { it.parentData is ItemTextData })
        .map { (text, placeable) ->
            measurer.measure(
                text = text,
                style = style,
                constraints = Constraints(
                    maxWidth = placeable.width - padding * 2,
                ),
            )
        }
    // This is the tallest label, for example 56 for labels 40 and 56 px high, or 0 when no item
    // carries a label.
    val spacerHeight: Int = layoutResults.maxOfOrNull { result ->
        result.size.height
    } ?: 0
    // This is the tallest item raised to the floor: items of 90 and 120 with a floor of 100 give
    // 120. Empty content gives 0.
    val height: Int = initialPlaceables
        .maxOfOrNull { it.height }
        ?.coerceAtLeast(maxHeight) ?: 0
    // Three items 100 px wide with spacing 8 give 300 + 2 * 8 = 316. With no items this is
    // -spacing, which the coerceAtLeast(0) below clamps.
    val width = initialPlaceables.sumOf { it.width } + spacing * (initialPlaceables.size - 1)
    // A separate slot id keeps this second composition apart from the first one.
    val finalPlaceables = subcompose(ShortcutsLayoutSlot.Final) {
        CompositionLocalProvider(
            LocalShortcutsSpacing provides spacerHeight.toDp()
        ) {
            content()
        }
    }.map {
        // Every item is forced to exactly the row height; the width limits come unchanged from the
        // incoming constraints.
        it.measure(
            constraints.copy(
                minHeight = height,
                maxHeight = height,
            ),
        )
    }

    return layout(
        width = width.coerceAtLeast(0),
        height = height,
    ) {
        placeItems(finalPlaceables, spacing, this)
    }
}

/**
 * Content composed outside ShortcutsLayout reads null here.
 */
val LocalShortcutsSpacing: ProvidableCompositionLocal<Dp?> = compositionLocalOf {
    null
}

private fun placeItems(
    placeables: List<Placeable>,
    spacing: Int,
    scope: Placeable.PlacementScope,
) {
    // Each item starts where the previous one ended plus the spacing; placeRelative mirrors x in
    // right-to-left layouts.
    var x = 0
    placeables.forEach { placeable ->
        with(scope) {
            placeable.placeRelative(x, 0)
        }
        x += placeable.width + spacing
    }
}

public fun Modifier.shortcutsLayoutItem(itemText: String): Modifier {
    // This lambda is passed on only when debug inspector info is enabled; otherwise
    // NoInspectorInfo is used.
    val itemTextInspectorInfo: InspectorInfo.() -> Unit = {
        name = "shortcutsLayoutItem"
        properties["itemText"] = itemText
    }

    return then(
        ItemTextModifier(itemText, if (isDebugInspectorInfoEnabled) itemTextInspectorInfo else NoInspectorInfo)
    )
}
