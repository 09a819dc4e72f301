/*
 * One call opens and returns a connected socket, or throws IOException.
 */
package app.ui;

import java.io.IOException;
import java.net.Socket;

/**
 * How a connection reaches the trading server: opens a connected socket.
 */
public interface Transport {
    Socket open() throws IOException;
}
