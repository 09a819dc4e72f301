/*
 * Shared setup for the transport tests: finding the server's data file and building connection
 * specs that point at this machine.
 */
package app.ui

import java.io.File
import java.net.InetAddress

/** The stand-in server's data file, looked up from the working directory upwards. */
fun standInDataFile(): File {
    // absoluteFile matters because parentFile on a relative path stops early. The loop climbs to
    // the filesystem root and fails with error if no directory holds the file.
    var dir: File? = File(System.getProperty("user.dir")).absoluteFile
    while (dir != null) {
        val file = File(dir, "stubs/server/data.txt")
        if (file.isFile) return file
        dir = dir.parentFile
    }
    error("stubs/server/data.txt not found")
}

/** Connection specs for a stand-in server on this machine's loopback address. */
fun loopbackSpecs(port: Int): ConnectionSpecProvider = object : ConnectionSpecProvider {
    // Each call builds a new spec for the same loopback host and port, so every connection attempt
    // goes to the same local server.
    override fun nextConnectionSpec() = ConnectionSpec(
        PlainTransportSocket(InetAddress.getLoopbackAddress().hostName, port, 5_000, 20_000),
        BackoffRetryPolicy(Backoff.exponential(20L, 2.0, 200L)),
        ConnectorOptions.Builder(1, PoolConfig().defaults()).useDefaults().build(),
    )
}
