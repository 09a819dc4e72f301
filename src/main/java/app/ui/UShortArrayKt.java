/*
 * Null-tolerant equality checks for byte, int, long and short arrays. Each delegates to
 * Arrays.equals, which treats two nulls as equal and a null against a non-null array as unequal.
 * Otherwise it compares lengths first, then elements in order.
 */
package app.ui;

import java.util.Arrays;

public abstract class UShortArrayKt extends UArraysBase {
    public static final boolean byteArraysEqual(byte[] first, byte[] second) {
        if (first == null) {
            first = null;
        }
        if (second == null) {
            second = null;
        }
        // {1, 2} and {1, 2} are equal. {1, 2} and {2, 1} are not, because order matters. {1} and
        // {1, 0} differ in length.
        return Arrays.equals(first, second);
    }

    public static final boolean intArraysEqual(int[] first, int[] second) {
        if (first == null) {
            first = null;
        }
        if (second == null) {
            second = null;
        }
        return Arrays.equals(first, second);
    }

    public static final boolean longArraysEqual(long[] first, long[] second) {
        if (first == null) {
            first = null;
        }
        if (second == null) {
            second = null;
        }
        return Arrays.equals(first, second);
    }

    public static final boolean shortArraysEqual(short[] first, short[] second) {
        if (first == null) {
            first = null;
        }
        if (second == null) {
            second = null;
        }
        // Two empty short arrays compare equal, since their lengths match and there are no
        // elements to differ.
        return Arrays.equals(first, second);
    }
}
