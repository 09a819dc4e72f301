/*
 * A StreamChannel that wraps an input stream in a StreamReader and an output stream in a
 * StreamWriter; the second constructor takes both streams from a SocketConnection.
 */
package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamSocketChannel
extends StreamChannel {
    public StreamSocketChannel(InputStream inputStream, OutputStream outputStream) {
        super(new StreamReader(inputStream), new StreamWriter(outputStream));
    }

    public StreamSocketChannel(SocketConnection socketConnection) {
        this(socketConnection.getInputStream(), socketConnection.getOutputStream());
    }
}
