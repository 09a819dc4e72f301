/*
 * Adapts the ALPN protocol hooks of an SSLSocket for Bouncy Castle's BCSSLSocket, reading the
 * negotiated application protocol and setting the offered ones through its parameters. The
 * companion factory accepts a socket only when PlatformSupport reports support and the socket is a
 * BCSSLSocket, then creates a new adapter.
 */
package app.ui

import app.ui.DeferredSocketAdapter.Factory
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSocketAdapter : AlpnSocketAdapter {
    override fun isCompatible(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        // An empty negotiated protocol is reported as null.
        return protocol.takeIf { it != "" }
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<String>
    ) {
        // Sockets of other types are left untouched, with no error.
        if (isCompatible(sslSocket)) {
            val sslParameters = (sslSocket as BCSSLSocket).parameters
            // The changed parameters are assigned back to the socket afterwards so that it uses
            // the new protocol list.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            (sslSocket as BCSSLSocket).parameters = sslParameters
        }
    }

    override fun isSupported(): Boolean = PlatformSupport.instance.isSupported()

    companion object {
        val factory: Factory = object : Factory {
            override fun isCompatible(sslSocket: SSLSocket): Boolean {
                return PlatformSupport.instance.isSupported() && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): AlpnSocketAdapter {
                return BcAlpnSocketAdapter()
            }
        }
    }
}
