/*
 * Opens plain TCP sockets for subclasses through connect, applying the timeouts held in the final
 * fields. Both timeouts follow java.net.Socket rules, where zero means waiting without limit.
 */
package app.ui;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A TCP transport to host and port, with the connect and read timeouts in milliseconds.
 */
public abstract class TransportSocket implements Transport {
    public final String host;
    public final int port;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    protected TransportSocket(String host, int port, int connectTimeoutMillis, int readTimeoutMillis) {
        this.host = host;
        this.port = port;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /** A connected, unwrapped socket to host and port. */
    protected final Socket connect() throws IOException {
        // Created unconnected so that the connect call can take its own timeout.
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), connectTimeoutMillis);
            // A read that blocks longer than this throws SocketTimeoutException.
            socket.setSoTimeout(readTimeoutMillis);
            // Turns off Nagle's algorithm, so small writes are sent at once instead of being
            // batched.
            socket.setTcpNoDelay(true);
            return socket;
        } catch (IOException e) {
            // Closing before rethrowing ensures a failed connect or option call leaves no open
            // socket behind.
            socket.close();
            throw e;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + host + ":" + port + "}";
    }
}
