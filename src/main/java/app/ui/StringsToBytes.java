/*
 * Packs an array of strings into one byte array, laying their characters end to end in array
 * order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringsToBytes {
    // Each char is truncated to its low byte.
    public static final byte[] concatToBytes(String[] strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        // A first pass sizes the array exactly, so the copy loop never overruns it. For example,
        // {"ab","c"} gives the 3 bytes 97, 98 and 99.
        int totalLength = 0;
        for (String str : strings) {
            totalLength += str.length();
        }
        byte[] bytes = new byte[totalLength];
        int offset = 0;
        for (String str : strings) {
            int length = str.length();
            for (int index = 0; index < length; index++) {
                bytes[offset] = (byte) str.charAt(index);
                offset++;
            }
        }
        return bytes;
    }
}
