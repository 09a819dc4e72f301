/*
 * Static helpers that write int and long arrays to a MessageWriter and read them back from a
 * MessageReader. Each reader must be paired with the writer of the same element type. The length
 * prefix always goes through writeInt, even for long arrays, and only the elements use writeLong
 * and readLong.
 */
package app.ui;

import java.io.IOException;

// Arrays are stored as length + 1 followed by the elements; a stored 0 stands for null.
public abstract class ArraySerializer {
    public static int[] readIntArray(MessageReader reader) throws IOException {
        // A stored 0 becomes -1 and returns null, and a stored 1 gives an empty array. For
        // example, [7, 9] is written as 3, 7, 9 and read back with length 2.
        int length = reader.readInt() - 1;
        if (length == -1) {
            return null;
        }
        // A stored prefix below 0 gives a length below -1, so this allocation throws
        // NegativeArraySizeException.
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            iArr[i] = reader.readInt();
        }
        return iArr;
    }

    public static long[] readLongArray(MessageReader reader) throws IOException {
        int length = reader.readInt() - 1;
        if (length == -1) {
            return null;
        }
        long[] jArr = new long[length];
        for (int i = 0; i < length; i++) {
            jArr[i] = reader.readLong();
        }
        return jArr;
    }

    public static void writeIntArray(MessageWriter messageWriter, int[] iArr) throws IOException {
        if (iArr == null) {
            messageWriter.writeInt(0);
            return;
        }
        // The length plus one is written so that an empty array (prefix 1) stays distinct from
        // null (prefix 0).
        messageWriter.writeInt(iArr.length + 1);
        for (int i : iArr) {
            messageWriter.writeInt(i);
        }
    }

    public static void writeLongArray(MessageWriter messageWriter, long[] jArr) throws IOException {
        if (jArr == null) {
            messageWriter.writeInt(0);
            return;
        }
        messageWriter.writeInt(jArr.length + 1);
        for (long j : jArr) {
            messageWriter.writeLong(j);
        }
    }
}
