/*
 * Case-insensitive search that reports every position where a pattern occurs in a text,
 * overlapping matches included.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringSearchKt {
    public static final void forEachOccurrence(CharSequence charSequence, CharSequence charSequence2, Function3 onSubstringFound) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(charSequence2, "pattern");
        Intrinsics.checkNotNullParameter(onSubstringFound, "onSubstringFound");
        // Last valid start index. It is negative when the pattern is longer than the text, and
        // then nothing is reported.
        int length = charSequence.length() - charSequence2.length();
        if (length >= 0) {
            int i = 0;
            while (true) {
                // Compares each window ignoring case and reports its start and exclusive end. For
                // example, pattern aa in AAA matches at 0..2 and 1..3. An empty pattern matches at
                // every index from 0 to the text length, with end equal to start.
                if (StringsKt.equals(charSequence2.toString(), charSequence.subSequence(i, charSequence2.length() + i).toString(), true)) {
                    onSubstringFound.invoke(charSequence, Integer.valueOf(i), Integer.valueOf(charSequence2.length() + i));
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }
}
