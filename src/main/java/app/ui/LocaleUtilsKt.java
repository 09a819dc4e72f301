/*
 * Decides whether a locale shows time in 24-hour form. It takes the locale's long time pattern and
 * looks for an H outside any quoted text.
 */
package app.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleUtilsKt {
    // Text between single quotes is literal in a date pattern and is skipped.
    public static final boolean containsUnquotedChar(CharSequence charSequence, char c) {
        // A null pattern counts as not containing the character.
        if (charSequence == null) {
            return false;
        }
        int length = charSequence.length();
        boolean quoted = false;
        // Each quote flips the quoted state. In "h 'H' a" the H is inside quotes, so the result is
        // false. In "HH:mm" the scan returns true at index 0.
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            if (charAt == '\'') {
                quoted = !quoted;
            } else if (!quoted && charAt == c) {
                return true;
            }
        }
        return false;
    }

    public static final boolean is24HourFormat(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        // Style 1 is DateFormat.LONG, the long time format for this locale.
        DateFormat dateInstance = DateFormat.getTimeInstance(1, locale);
        boolean is24Hour = false;
        // Only SimpleDateFormat exposes a pattern string. Any other DateFormat subclass leaves the
        // result false.
        if (dateInstance instanceof SimpleDateFormat) {
            String pattern = ((SimpleDateFormat) dateInstance).toPattern();
            if (containsUnquotedChar(pattern, 'H')) {
                is24Hour = true;
            }
        }
        return is24Hour;
    }
}
