/*
 * Draws a shimmering placeholder for an account toolbar while it loads: two short blocks side by
 * side on the top row and one wider text-height block below them. One shimmer state drives all
 * three blocks, so they animate in step.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import ui.LoadingPlaceholders

@Composable
fun AccountToolbarLoading(modifier: Modifier = Modifier) {
    // The shimmer is created once and passed to every block so their sweeps line up; Window bounds
    // measure the sweep against the whole window, not each block.
    val shimmer = rememberShimmer(ShimmerBounds.Window)

    ConstraintLayout(modifier) {
        val (icon, name, total) = createRefs()
        // onSurface at 10% alpha makes a faint fill that follows the theme's surface colours.
        val backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)

        LoadingPlaceholders.PlaceholderText(
            text = "     ",
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Anchoring the bottom to the lower row with a 6dp gap keeps the top row above
                    // it.
                    bottom.linkTo(total.top, margin = 6.dp)
                }
                .shimmer(shimmer),
            backgroundColor = backgroundColor,
            )

        LoadingPlaceholders.PlaceholderText(
            text = "     ",
            modifier = Modifier
                .constrainAs(name) {
                    // The name block starts 6dp after the icon block.
                    start.linkTo(icon.end, margin = 6.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(total.top, margin = 6.dp)
                }
                .shimmer(shimmer),
            backgroundColor = backgroundColor,
            )

        // A blank string in the h6 style gives this block the height of real h6 text, and its
        // width follows the number of spaces.
        Text(
            text = "                       ",
            modifier = Modifier
                .shimmer(shimmer)
                .background(backgroundColor, MaterialTheme.shapes.small)
                .constrainAs(total) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    // The bottom row is tied between the icon block above and the parent's bottom
                    // edge.
                    top.linkTo(icon.bottom)
                },
            style = MaterialTheme.typography.h6,
        )
    }
}
