@file:JvmName("EncryptedPrefsKt")

package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

private const val OKTA_AUTH_PREFS_FILE_NAME = "!DXprefs!"
private const val AUTH_KEY_ALIAS = "security.auth.key"
private const val PASSCODE_KEY_ALIAS_SUFFIX = ".security.passcode"

/**
 * Get the shared preferences common to all users.
 */
internal fun Context.defaultPreferences(mode: Int = Context.MODE_PRIVATE): SharedPreferences =
  getSharedPreferences("$OKTA_AUTH_PREFS_FILE_NAME", mode)

/**
 * Get user-specific preferences by username.
 */
internal fun Context.userPreferences(username: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
  getSharedPreferences("$OKTA_AUTH_PREFS_FILE_NAME.$username", mode)

/**
 * Decrypt user passcode.
 * @param username - username used for key alias generation
 * @param encodedString encrypted passcode. May contain multiple encrypted blocks.
 *                 Blocks must be separated with ;;;;, each block must be base64 string
 * @return decrypted passcode.
 * @throws SecurityException if the [Cipher] could not be created or decryption of any block failed.
 */
fun decryptPasscode(username: String, encodedString: String): String =
  decryptWithKeystore("$username$PASSCODE_KEY_ALIAS_SUFFIX", encodedString)

fun decryptAuthKey(encodedString: String): String =
  decryptWithKeystore(AUTH_KEY_ALIAS, encodedString)

/**
 * The plainText parameter holds the encrypted, ';;;;'-separated Base64 blocks, not plain text.
 */
private fun decryptWithKeystore(keyAlias: String, plainText: String): String {
  try {
    val decoder = try {
      val decoder = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
      // A missing alias yields a null key, the PrivateKey cast then fails, and the failure is
      // wrapped below.
      val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

      val key = ks.getKey(keyAlias, null)
      decoder.init(Cipher.DECRYPT_MODE, key as PrivateKey)
      decoder
    } catch (e: Exception) {
      throw SecurityException("Can not init decode Cipher object: ${e.message}", e)
    }

    val decoded = StringBuilder()
    // RSA-OAEP caps the input per block. With a 2048-bit key and SHA-256 that is 256 - 2*32 - 2 =
    // 190 bytes, so longer values arrive split into several blocks.
    plainText
      .split(";;;;")
      .forEach { block ->
        decoder.doFinal(Base64.decode(block, Base64.NO_WRAP))
          .also {
            decoded.append(String(it))
          }
      }

    return decoded
      .toString()
      .trim()
  } catch (e: Exception) {
    // Also rewraps the init SecurityException above, so callers always get this message.
    throw SecurityException("Error while decoding: ${e.message}", e)
  }
}
