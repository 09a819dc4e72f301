/*
 * Provides screen padding through a composition local, which defaults to
 * PaddingLink.defaultPadding() when no value is provided, and modifiers that apply it on all sides
 * or only on start and end. Start and end are resolved with the current layout direction; helpers
 * split PaddingValues into horizontal-only and vertical-only copies.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

public val LocalScreenPadding: ProvidableCompositionLocal<PaddingValues> = compositionLocalOf { defaultScreenPadding() }

private fun defaultScreenPadding(): PaddingValues = PaddingLink.defaultPadding()

@Composable
public fun Modifier.screenHorizontalPadding(): Modifier =
    padding(LocalScreenPadding.current.horizontal())

@Composable
public fun Modifier.screenPadding(
    start: Dp = LocalScreenPadding.current.calculateStartPadding(LocalLayoutDirection.current),
    top: Dp = LocalScreenPadding.current.calculateTopPadding(),
    end: Dp = LocalScreenPadding.current.calculateEndPadding(LocalLayoutDirection.current),
    bottom: Dp = LocalScreenPadding.current.calculateBottomPadding()
): Modifier = padding(start = start, top = top, end = end, bottom = bottom)

/**
 * Top and bottom become zero; start and end keep the values for the given direction.
 */
private fun PaddingValues.horizontal(layoutDirection: LayoutDirection): PaddingValues {
    return PaddingValues(
        start = calculateStartPadding(layoutDirection),
        end = calculateEndPadding(layoutDirection)
    )
}

@Composable
private fun PaddingValues.horizontal(): PaddingValues {
    return horizontal(LocalLayoutDirection.current)
}

/**
 * Start and end become zero; no layout direction is needed.
 */
public fun PaddingValues.getVerticalPadding(): PaddingValues =
    PaddingValues(top = calculateTopPadding(), bottom = calculateBottomPadding())
