/*
 * Keeps two per-user flags through userValue, so each follows the current user's store and reads
 * null while there is no user store.
 */
package com.fenvetro.aurora.mobile.android.repos

import app.ui.DataStoreHolder
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.intValue

/** Whether the current user has set up, or been offered, the passcode and the biometric login (1 once done). */
class OnboardRepo(dataStoreHolder: DataStoreHolder) {
    val passcodeSetUp: Value<Int?> = dataStoreHolder.userValue { it.intValue("onboard_passcode_done") }
    val biometricSetUp: Value<Int?> = dataStoreHolder.userValue { it.intValue("onboard_biometric_done") }
}
