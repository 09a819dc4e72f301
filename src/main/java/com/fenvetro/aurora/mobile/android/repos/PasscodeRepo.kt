/*
 * Does no hashing itself. It only reads and writes the stored text, per user, through userValue.
 */
package com.fenvetro.aurora.mobile.android.repos

import app.ui.DataStoreHolder
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.stringValue

/** The current user's passcode, kept as the hex text of its SHA-256 digest. */
class PasscodeRepo(dataStoreHolder: DataStoreHolder) {
    val passcodeHash: Value<String?> = dataStoreHolder.userValue { it.stringValue("passcode_hash") }
}
