/*
 * Applies a SpanStyle, on an AnnotatedString.Builder, to the first place where a substring occurs
 * inside a given text.
 */
package app.ui;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnnotatedStringStyling {
    public static final void addStyleToSubstring(AnnotatedString.Builder builder, SpanStyle style, String text, String substring) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(substring, "substring");
        // The search is case-sensitive, starts at index 0 and finds only the first match. For text
        // "Pay now" and substring "now", start is 4 and the styled range runs from 4 to 7.
        int start = StringsKt.indexOf(text, substring, 0, false);
        builder.addStyle(style, start, substring.length() + start);
    }
}
