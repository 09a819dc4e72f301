/*
 * Builder collects colour and part pairs in call order, and build freezes a copy, so later calls
 * on the same builder don't change text already built. Nothing is resolved until format runs with
 * a Context: string resources and containers become text only then, and each coloured part gets
 * its own foreground span.
 */
package app.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

/**
 * Text made of parts (plain text, string resources, string containers), each paired with the
 * colour resource it is shown in; a colour of 0 keeps the text view's own colour.
 */
class StyledText(val spans: List<Pair<Int, Span>>) {

    sealed class Span {
        class TextSpan(val text: CharSequence) : Span()

        class ResourceSpan(@StringRes val resId: Int) : Span()

        class ContainerSpan(val container: StringContainer) : Span()
    }

    class Builder {
        private val spans = arrayListOf<Pair<Int, Span>>()

        fun addText(text: CharSequence, @ColorRes color: Int = 0) = apply { spans.add(color to Span.TextSpan(text)) }

        /**
         * The CharSequence and Int overloads share the name addText; an Int is taken as a string
         * resource and goes to addResource.
         */
        fun addText(@StringRes resId: Int, @ColorRes color: Int = 0) = addResource(resId, color)

        fun addColoredText(text: CharSequence, @ColorRes color: Int) = addText(text, color)

        fun addResource(@StringRes resId: Int, @ColorRes color: Int = 0) = apply { spans.add(color to Span.ResourceSpan(resId)) }

        /** A separator or spacer resource in the view's own colour. */
        fun addSpan(@StringRes resId: Int) = addResource(resId)

        fun addContainer(container: StringContainer, @ColorRes color: Int = 0) =
            apply { spans.add(color to Span.ContainerSpan(container)) }

        fun build(): StyledText = StyledText(spans.toList())
    }

    companion object {
        /**
         * Starts a builder whose first part is the container in the view's own colour.
         */
        @JvmStatic
        fun of(container: StringContainer): Builder = Builder().addContainer(container)
    }
}

/** Shows the parts one after another, each coloured with its colour resource. */
fun TextView.setStyledText(value: StyledText) {
    // Resources are resolved with the view's context on every call, so the text follows that
    // context's locale and theme.
    text = value.format(context)
}

/** The parts one after another, each coloured with its colour resource. */
fun StyledText.format(context: Context): CharSequence {
    val value = this
    val builder = SpannableStringBuilder()
    for ((color, span) in value.spans) {
        val text = when (span) {
            is StyledText.Span.TextSpan -> span.text
            is StyledText.Span.ResourceSpan -> context.getString(span.resId)
            is StyledText.Span.ContainerSpan -> span.container.getString(context)
        }
        // start is read before appending so the span covers just this part: "Buy " then "10" give
        // ranges 0–4 and 4–6. SPAN_EXCLUSIVE_EXCLUSIVE keeps parts appended later from taking on
        // this colour.
        val start = builder.length
        builder.append(text)
        if (color != 0) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return builder
}
