/*
 * Builds a TLS SNI host name object from a host name string.
 */
package app.ui;

import javax.net.ssl.SNIHostName;

public abstract class SniHostNameFactory {

    public static SNIHostName createSniHostName(String hostName) {
        return new SNIHostName(hostName);
    }
}
