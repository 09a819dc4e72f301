/*
 * Keeps the biometric flag per user through userValue, so it reads null while no user store
 * exists.
 */
package com.fenvetro.aurora.mobile.android.repos

import app.ui.DataStoreHolder
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.intValue

/** Whether the current user logs in with biometrics (stored as 1 or 0). */
class BiometricRepo(dataStoreHolder: DataStoreHolder) {
    val enabled: Value<Int?> = dataStoreHolder.userValue { it.intValue("biometric_enabled") }
}
