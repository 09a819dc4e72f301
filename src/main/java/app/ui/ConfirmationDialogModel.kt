/*
 * Pairs the watchlist data that a confirmation dialog names with the action its confirm runs.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

/** What a confirmation dialog asks about ([data], named in its message) and what a confirm does. */
interface ConfirmationDialogModel {
    val onConfirm: () -> Unit
    val data: WatchlistScreenData
}
