/*
 * Opens a TCP socket and wraps its input and output streams in a StreamConnection.
 */
package app.ui;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketStreamConnection extends StreamConnection {
    public SocketStreamConnection(Socket socket) throws IOException {
        super(socket.getInputStream(), socket.getOutputStream());
    }

    public static Connection connect(String str, int i, int i2, int i3) throws IOException {
        Socket socket = new Socket();
        // i2 is the connect timeout and i3 the read timeout, both in milliseconds; 0 means waiting
        // without limit.
        socket.connect(new InetSocketAddress(str, i), i2);
        socket.setSoTimeout(i3);
        return new SocketStreamConnection(socket);
    }
}
