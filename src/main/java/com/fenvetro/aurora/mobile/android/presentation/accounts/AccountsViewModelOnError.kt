/*
 * Routes a caught failure to the view model by calling its error method.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

internal class AccountsViewModelOnError(private val receiver: AccountsViewModel) {
    suspend fun onError(e: Throwable) {
        receiver.error(e)
    }
}
