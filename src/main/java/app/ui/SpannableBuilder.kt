/*
 * Spans go onto the one SpannableString made at construction, and highlight returns the builder,
 * so calls chain: of(text).highlight(a, 14, true).result.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/** A text with some of its parts set off: each occurrence of a part in another size (sp), bold if asked. */
class SpannableBuilder private constructor(private val text: String) {
    val result = SpannableString(text)

    fun highlight(part: String, sizeSp: Int, bold: Boolean) = apply {
        var start = text.indexOf(part)
        // The search resumes at end, so overlapping occurrences are skipped: "aaa" with part "aa"
        // marks only 0 to 2. An empty part marks nothing and cannot loop forever.
        while (part.isNotEmpty() && start >= 0) {
            val end = start + part.length
            result.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) result.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(part, end)
        }
    }

    companion object {
        fun of(text: String) = SpannableBuilder(text)
    }
}
