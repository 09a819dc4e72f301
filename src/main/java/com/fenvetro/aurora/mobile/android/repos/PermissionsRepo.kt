/*
 * Keeps one flag through userValue, so each user store holds its own answer, and nothing is read
 * while no user is present.
 */
package com.fenvetro.aurora.mobile.android.repos

import app.ui.DataStoreHolder
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.intValue

/** Whether the current user has been asked for the notification permission (1 once asked). */
class PermissionsRepo(dataStoreHolder: DataStoreHolder) {
    val notificationsAsked: Value<Int?> = dataStoreHolder.userValue { it.intValue("permission_notifications_asked") }
}
