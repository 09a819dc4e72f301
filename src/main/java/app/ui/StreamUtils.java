/*
 * Copies every remaining byte from an input stream to an output stream and returns the number of
 * bytes copied; neither stream is closed here.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public abstract class StreamUtils {
    public static final long copyStream(InputStream stream, OutputStream out, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        byte[] buffer = new byte[bufferSize];
        long totalRead = 0;
        // Loops until read returns a negative count; a read of 0 bytes writes nothing and the loop
        // goes on.
        for (int nRead = stream.read(buffer); nRead >= 0; nRead = stream.read(buffer)) {
            out.write(buffer, 0, nRead);
            totalRead += nRead;
        }
        return totalRead;
    }

    public static long copyStreamDefault(InputStream stream, OutputStream out, int bufferSize, int mask, Object obj) throws IOException {
        // Bit 2 of mask selects the default 8192-byte buffer in place of bufferSize: mask 2
        // ignores bufferSize, and mask 0 uses it.
        return copyStream(stream, out, (mask & 2) != 0 ? 8192 : bufferSize);
    }
}
