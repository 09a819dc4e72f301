/*
 * A Compose-backed view that shows a hint line which slides in and out. text, annotatedText and
 * isError are stored in Compose mutable state, so setting them from ordinary view code recomposes
 * Content. text is a plain-string view of annotatedText. The animation is keyed only on whether
 * any text is present. Changing one non-null hint to another therefore updates it in place without
 * sliding, and only showing or clearing the hint animates.
 */
package com.fenvetro.dxmarket.client.ui.order

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import app.ui.Hint

class HintBarView : AbstractComposeView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private val annotatedTextState : MutableState<AnnotatedString?> = mutableStateOf(null)

    private val errorState : MutableState<Boolean> = mutableStateOf(false)

    var text: String?
        get() = annotatedText?.text
        set(value) {
            // Null clears the hint, and a plain string is wrapped with no styling spans.
            annotatedText = value?.let(::AnnotatedString)
        }

    var annotatedText: AnnotatedString?
        get() = annotatedTextState.value
        set(value) {
            annotatedTextState.value = value
        }

    var isError: Boolean
        get() = errorState.value
        set(value) {
            errorState.value = value
        }

    @Composable
    override fun Content() {
        val transition = updateTransition(targetState = annotatedText, label = "hint_transition")
        // contentKey groups every non-null hint under one key, so a change of text alone does not
        // start a new transition.
        transition.AnimatedContent(
            modifier = Modifier,
            transitionSpec = { contentTransform() },
            contentAlignment = Alignment.BottomCenter,
            contentKey = ::hasNoText
        ) {
            if (it != null) {
                // isError is read inside the content, so toggling it recomposes the current hint
                // without animating.
                Hint(text = it, isError = isError)
            } else {
                // An empty Box stands in for the state with no hint, giving the outgoing hint
                // something to slide away from.
                Box(modifier = Modifier)
            }
        }
    }

    private fun AnimatedContentTransitionScope<AnnotatedString?>.contentTransform(): ContentTransform {
        // The incoming hint waits 100 ms and then slides up for 250 ms, ending at 350 ms. The
        // outgoing hint slides down at once and ends at 250 ms.
        return slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(250, delayMillis = 100)
        ) togetherWith
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Down,
                    animationSpec = tween(250, delayMillis = 0)
                )
    }


    /**
     * Gives only two keys: true for null and false for any text.
     */
    private fun hasNoText(it: AnnotatedString?) = it == null
}
