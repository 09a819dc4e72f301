/*
 * Passes each input unchanged to the view model's reduce method and suspends until that call
 * returns.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

internal class OnActionReducer(private val receiver: AccountsViewModel) {
    suspend fun reduce2(input: AccountsViewModel.Input) {
        return receiver.reduce(input)
    }
}
