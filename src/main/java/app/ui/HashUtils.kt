/*
 * Hashes bytes with SHA-256 and renders the digest as lowercase two-digit hex, so a byte of 10
 * becomes 0a.
 */
package app.ui

import java.security.MessageDigest

/** SHA-256 digests and their hex text, for values that analytics may only see hashed. */
object HashUtils {
    fun digest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
