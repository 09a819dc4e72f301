/*
 * Animation that switches a PipsTextView to a new PipsText when started, and does nothing when the
 * view already shows that text. If the view's background is a TransitionDrawable, it sets a
 * direction background chosen by the text's style, starts a 650 ms crossfade, and shows the text
 * in End style first. The real text replaces it 150 ms later; otherwise the text is set at once.
 */
package app.ui

import android.graphics.drawable.TransitionDrawable
import android.view.animation.Animation
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

class PipsTransitionAnimation(
    val pipsTextView: PipsTextView,
    val pipsText: PipsText,
    val directionBG: DirectionBackground) : Animation() {

    override fun start() {
        // Returning before super.start() leaves the animation unstarted and the view untouched.
        if (pipsText == pipsTextView.pipsText) return

        super.start()

        if (pipsTextView.background is TransitionDrawable) {
            // Each of the three styles maps to its own DirectionBackground resource.
            val backgroundResId = when (pipsText.style) {
                PipsText.PipsTextStyle.Start -> directionBG.startBackground()
                PipsText.PipsTextStyle.Center -> directionBG.centerBackground()
                PipsText.PipsTextStyle.End -> directionBG.endBackground()
            }

            pipsTextView.setBackgroundResource(backgroundResId)
            (pipsTextView.background as TransitionDrawable).startTransition(650)

            // Show the text in the neutral style while the background fades, then apply the real one
            pipsTextView.pipsText = PipsText(
                pipsText.text,
                pipsText.pipsSize,
                pipsText.pipsSpacing,
                pipsText.pipsCount,
                PipsText.PipsTextStyle.End
            )

            // The 150 ms delay is shorter than the 650 ms crossfade, so the target text appears
            // while the background is still fading.
            pipsTextView.postDelayed({
                pipsTextView.pipsText = pipsText
            }, 150L)
        } else {
            // Without a TransitionDrawable background there is no background change, only the
            // immediate text swap.
            pipsTextView.pipsText = pipsText
        }
    }
}
