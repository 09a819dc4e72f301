/*
 * Each message has its text, a success or failure type, and an optional action whose label is a
 * string resource and whose click runs onClick.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar

import androidx.annotation.StringRes

/** Shows the all-watchlists tabs' messages, each with an optional action. */
interface AllWatchlistSnackbar {
    fun show(message: Message)

    data class Message(val text: String, val action: SnackbarAction? = null, val type: Type) {
        enum class Type { SUCCESS, FAILURE }
    }

    class SnackbarAction(@StringRes val textResId: Int, val onClick: () -> Unit)
}
