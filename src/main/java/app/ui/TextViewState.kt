package app.ui

import androidx.annotation.StringRes
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

/**
 * Holds text parts in their different forms (string resources, string containers, char sequences),
 * each paired with a position.
 *
 * There is a builder available for TextViewState, see [TextViewState.Builder]
 */
class TextViewState(val spans: List<Pair<Span, Int>>) {

    /**
     * Sealed, so a `when` over the span kinds is exhaustive.
     */
    sealed class Span {
        /**
         * A span with a textual content
         */
        class TextSpan(val text: CharSequence) : Span()

        /**
         * A span with a string resource
         */
        class ResourceSpan(val resId: Int) : Span()

        /**
         * A span with a string container
         */
        class ContainerSpan(val container: StringContainer) : Span()
    }

    /**
     * A builder class for TextViewState
     */
    class Builder {
        /**
         * build() passes this list itself, not a copy, so spans added after build() also appear in
         * states already built.
         */
        private val spans = arrayListOf<Pair<Span, Int>>()

        /**
         * Add a string resource span to the text view state
         *
         * @param resId resource ID
         * @param position position of the span (-1 by default)
         */
        fun addResource(@StringRes resId: Int, position: Int = -1) =
            apply { spans.add(Span.ResourceSpan(resId) to position) }

        /**
         * Add a string container span to the text view state
         *
         * @param container string container
         * @param position position of the span (-1 by default)
         */
        fun addContainer(container: StringContainer, position: Int = -1) =
            apply { spans.add(Span.ContainerSpan(container) to position) }

        /**
         * Add a text span to the text view state
         *
         * @param text char sequence
         * @param position position of the span (-1 by default)
         */
        fun addText(text: CharSequence, position: Int = -1) =
            apply { spans.add(Span.TextSpan(text) to position) }

        /**
         * Build the text view state
         *
         * @return text view state instance
         */
        fun build(): TextViewState = TextViewState(spans)
    }

    /**
     * The Span classes do not override equals. So two states are equal only when they hold the
     * same Span instances with the same positions in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextViewState

        if (spans != other.spans) return false

        return true
    }

    /**
     * Matches equals: both depend only on spans.
     */
    override fun hashCode(): Int {
        return spans.hashCode()
    }
}
