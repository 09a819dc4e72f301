/*
 * Builds a DataStore migration that reads the user's older shared preferences and carries over
 * only the keys its rewrite returns. Along the way, the passcode is decrypted with the user name
 * and stored as a hex digest.
 */
package app.ui

import android.content.Context
import android.util.Log
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Moves a user's passcode from the user's older preferences, where it is kept encrypted with the Android Keystore,
 * into the user's store as the hash that PasscodeInteractor checks.
 */
object UserPreferencesMigration {
    private val passcodeKey = PreferenceKeyFactory.of(".encrypted_passcode", "passcode_hash")

    fun create(username: String, context: Context): SharedPreferencesMigration<Preferences> {
        val old = context.userPreferences(username)
        // An absent passcode never reaches hash; a present one is replaced by whatever hash
        // returns.
        val keys = old.migrate { editor -> editor.update(passcodeKey) { it?.let { hash(username, it) } } }
        return SharedPreferencesMigration({ old }, keys)
    }

    /** The passcode's hash, or null (logged) when it can't be decrypted. */
    private fun hash(username: String, encrypted: String): String? = try {
        // Only SecurityException is caught; any other failure in decryption or hashing propagates
        // out of the migration.
        HashUtils.toHexString(HashUtils.digest(decryptPasscode(username, encrypted).toByteArray()))
    } catch (e: SecurityException) {
        Log.w("UserPreferencesMigration", "Could not restore passcode", e)
        null
    }
}
