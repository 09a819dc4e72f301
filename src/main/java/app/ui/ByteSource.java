/*
 * Declares a closeable byte source that reads into a Buffer and has a timeout.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {

    Timeout timeout();

    @Override
    void close() throws IOException;

    long read(Buffer buffer, long byteCount);
}
