/*
 * Reports whether a string has any char with code 128 or above, or any letter; for example "12-3"
 * gives false, "a1" gives true. hasNonAsciiOrLetter delegates directly, and a null string throws
 * NullPointerException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringCharacterUtil {
    public static boolean hasNonAsciiOrLetter(String str) {
        return StringCharacterUtil.containsNonAsciiOrLetter(str);
    }

    public static boolean containsNonAsciiOrLetter(String str) {
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Intrinsics.compare(charAt, 128) >= 0 || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }
}
