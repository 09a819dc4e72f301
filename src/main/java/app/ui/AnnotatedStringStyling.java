package app.ui;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import kotlin.text.StringsKt__StringsKt;

import app.ui.id3;

public abstract class AnnotatedStringStyling {
    public static final void addStyleToSubstring(AnnotatedString.Builder builder, SpanStyle style, String text, String substring) {
        id3.h(builder, "<this>");
        id3.h(style, "style");
        id3.h(text, "text");
        id3.h(substring, "substring");
        int start = StringsKt__StringsKt.a0(text, substring, 0, false, 6, null);
        // The style spans substring.length() characters from start. For example, start 4 with
        // "abc" styles the range 4 to 7.
        builder.addStyle(style, start, substring.length() + start);
    }
}
