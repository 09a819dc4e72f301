/*
 * Supplies the preset bar sizes for loading placeholders and a modifier that shimmers content
 * while it loads. When the modifier is not visible it returns the receiver unchanged, so it can
 * stay in the chain after loading ends.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/** The sizes of the placeholder bars that stand for text while it loads. */
enum class PlaceholderSizes(val width: Dp, val height: Dp) {
    Small(48.dp, 12.dp),
    Regular(96.dp, 16.dp),
    Large(150.dp, 24.dp),
}

/** While [isVisible], a shimmer runs over the content: its placeholders show that it is loading. */
@Composable
fun Modifier.placeholder(isVisible: Boolean): Modifier = if (isVisible) shimmer() else this
