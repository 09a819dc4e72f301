@file:JvmName("AccountKeyMappers")

package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO

/** The account key of a server payload as the app keeps it. */
fun toAccountKey(key: AccountKeyTO): AccountKey = AccountKey(key.id.toInt(), key.accountCode)

/** The account key as the server's requests carry it. */
fun AccountKey.toTypedKey(): AccountKeyTO = AccountKeyTO(id.toLong(), code)
