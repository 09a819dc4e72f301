/*
 * Parses a server address into a host, a port and a TLS flag. The parsing lives in the companion's
 * parse, which touches no state and can be called directly. resolve wraps it only to report a
 * rejected address with its text attached, then rethrows the same exception.
 */
package com.fenvetro.aurora.mobile.android.repos.env

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.ReportSink

/**
 * Turns a server address as the server list writes it, `[ssl://]<host>:<port>`, into the socket endpoint to connect
 * to. The ssl:// prefix asks for TLS.
 */
class EnvResolver(
    prefs: DataStore<Preferences>,
    private val reporter: ReportSink,
) {

    data class Endpoint(val host: String, val port: Int, val isSecure: Boolean)

    /**
     * Throws IllegalArgumentException for an address without a host and a port from 1 to 65535, and for a balancer
     * URL (http:// or https://), which this build does not resolve.
     */
    suspend fun resolve(address: String): Endpoint {
        try {
            return parse(address)
        } catch (e: IllegalArgumentException) {
            reporter.report(e, mapOf("address" to address))
            throw e
        }
    }

    companion object {
        private const val SSL_PREFIX = "ssl://"

        fun parse(address: String): Endpoint {
            val text = address.trim()
            // All checks run on the trimmed text, and the scheme prefixes match in any letter
            // case.
            require(!text.startsWith("http://", true) && !text.startsWith("https://", true)) {
                "Balancer addresses are not resolved: $address"
            }
            val isSecure = text.startsWith(SSL_PREFIX, ignoreCase = true)
            val hostPort = if (isSecure) text.substring(SSL_PREFIX.length) else text
            val colon = hostPort.lastIndexOf(':')
            require(colon > 0) { "No port in server address: $address" }
            val host = hostPort.substring(0, colon).removePrefix("[").removeSuffix("]")
            val port = hostPort.substring(colon + 1).toIntOrNull()
            // toIntOrNull turns a non-numeric port into null, which fails here in the same way as
            // a port outside 1 to 65535.
            require(host.isNotBlank() && port != null && port in 1..65535) { "Bad server address: $address" }
            return Endpoint(host, port, isSecure)
        }
    }
}
