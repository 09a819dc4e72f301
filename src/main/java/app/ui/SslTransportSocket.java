/*
 * open connects a plain TCP socket through the base class, layers TLS over it with the context's
 * socket factory, and requires host-name checking before the handshake.
 */
package app.ui;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * A TLS transport: the TCP socket wrapped by the context's socket factory, with the host name checked against the
 * server's certificate.
 */
public class SslTransportSocket extends TransportSocket {
    public final SSLContext sslContext;

    public SslTransportSocket(SSLContext sslContext, String host, int port, int connectTimeoutMillis, int readTimeoutMillis) {
        super(host, port, connectTimeoutMillis, readTimeoutMillis);
        this.sslContext = sslContext;
    }

    @Override
    public Socket open() throws IOException {
        Socket plain = connect();
        try {
            // With autoClose set to true, closing the TLS socket also closes the plain socket
            // under it.
            SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(plain, host, port, true);
            SSLParameters parameters = socket.getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            socket.setSSLParameters(parameters);
            // Handshaking here makes certificate and host-name failures surface from open rather
            // than from the first read or write.
            socket.startHandshake();
            return socket;
        } catch (IOException e) {
            // Closing the plain socket on failure leaves no connection open when the error is
            // rethrown.
            plain.close();
            throw e;
        }
    }
}
