/*
 * Shows passcode entry progress as a row of circular dots, or a small spinner while loading, and
 * animates between the two. PasscodeProgress picks the branch from isLoadingVisible through
 * AnimatedContent, fadeTransition supplies the transition used for each switch, and PasscodeItem
 * draws one dot as filled or outlined.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun PasscodeProgress(
    passcodeOffsetCount: Int,
    isLoadingVisible: Boolean,
    passcodeCount: Int,
    modifier: Modifier = Modifier,
) {
    // AnimatedContent keys on isLoadingVisible, and the lambda receives the state of the content
    // it is rendering, so during a switch the outgoing branch still draws with the old value.
    AnimatedContent(
        targetState = isLoadingVisible,
        transitionSpec = { fadeTransition() },
        label = "passcode_progress_animation",
    ) { isLoading ->
        if (isLoading) {
            CircularProgressIndicator(
                modifier = modifier.size(24.dp),
                color = colorResource(R.color.button_blue),
                strokeWidth = 2.dp,
            )
        } else {
            // Dots are numbered from 1, and a dot is filled when its index is at most
            // passcodeOffsetCount. With passcodeCount 4 and passcodeOffsetCount 2, dots 1 and 2
            // are filled and dots 3 and 4 are outlined. A passcodeCount of 0 or less gives an
            // empty range and no dots.
            Row(
                modifier = modifier.height(24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (1..passcodeCount).forEach { passcodeIndex ->
                    PasscodeItem(
                        passcodeIndex <= passcodeOffsetCount,
                        Modifier.padding(horizontal = 10.dp),
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalAnimationApi::class)
private fun AnimatedContentTransitionScope<*>.fadeTransition(): ContentTransform {
    val fadeIn = fadeIn()
    val fadeOut = fadeOut()
    val shrinkHorizontally = shrinkHorizontally()
    // The incoming content fades in while the outgoing content shrinks horizontally and fades out
    // at the same time.
    return fadeIn togetherWith (shrinkHorizontally + fadeOut)
}

@Composable
private fun PasscodeItem(
    isEntered: Boolean,
    modifier: Modifier = Modifier,
) {
    // Sets the content color to the theme's secondary color and reads it back, so filled and
    // outlined dots share one tint.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.secondary) {
        val tintColor = LocalContentColor.current
        // The caller's padding comes first and the 12 dp size applies inside it; clipping to a
        // circle before the background is what makes the fill round.
        val baseModifier = modifier.size(12.dp).clip(CircleShape)
        Box(
            if (isEntered) {
                baseModifier.background(tintColor)
            } else {
                baseModifier
                    .border(1.dp, tintColor, CircleShape)
                    .background(Color.Transparent)
            },
        )
    }
}
