/*
 * Opens a socket only through the base class's connect(), adding nothing over it; an IOException
 * reaches open's caller unchanged.
 */
package app.ui;

import java.io.IOException;
import java.net.Socket;

public class PlainTransportSocket extends TransportSocket {
    public PlainTransportSocket(String host, int port, int connectTimeoutMillis, int readTimeoutMillis) {
        super(host, port, connectTimeoutMillis, readTimeoutMillis);
    }

    @Override
    public Socket open() throws IOException {
        return connect();
    }
}
