/*
 * Exposes the staggered-grid item animation modifiers as plain functions that take the
 * LazyStaggeredGridItemScope as an argument, so code that is not running with the item scope as
 * receiver can still apply them. Each function enters the scope with with(scope) to reach the
 * scope-bound Modifier extension and returns the passed modifier with the animation chained onto
 * it.
 */
package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

object LazyStaggeredAnimations {

    /**
     * Placement animation only: passing null for both fade specs turns off fade-in and fade-out of
     * appearing and disappearing items.
     */
    fun animateItem(
        scope: LazyStaggeredGridItemScope,
        modifier: Modifier,
        placementSpec: FiniteAnimationSpec<IntOffset>
    ): Modifier = with(scope) {
        modifier.animateItem(
            fadeInSpec = null,
            fadeOutSpec = null,
            placementSpec = placementSpec
        )
    }

    /**
     * Defaults use the same medium-low stiffness spring for fade-in, placement and fade-out; the
     * placement spring uses the IntOffset visibility threshold so it settles at the scale of whole
     * pixel offsets.
     */
    fun animateItemWithSpecs(
        scope: LazyStaggeredGridItemScope,
        modifier: Modifier,
        fadeInSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
        placementSpec: FiniteAnimationSpec<IntOffset> = spring(
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold
        ),
        fadeOutSpec: FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
    ): Modifier = with(scope) {
        modifier.animateItem(
            fadeInSpec = fadeInSpec,
            placementSpec = placementSpec,
            fadeOutSpec = fadeOutSpec
        )
    }

    /**
     * Placement-only variant built on animateItemPlacement, which needs the
     * ExperimentalFoundationApi opt-in; its default spec matches the placement default of
     * animateItemWithSpecs.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun animateItemPlacement(
        scope: LazyStaggeredGridItemScope,
        modifier: Modifier,
        spec: FiniteAnimationSpec<IntOffset> = spring(
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold
        )
    ): Modifier = with(scope) {
        modifier.animateItemPlacement(spec)
    }
}
