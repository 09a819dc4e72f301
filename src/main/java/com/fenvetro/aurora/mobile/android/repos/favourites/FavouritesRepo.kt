/*
 * Exposes the user's favourites as a flow of symbol lists and edits them on the server through one
 * edit request. Adding and removing differ only in the request's add flag, and editFavourite
 * chooses between them from the caller's current state.
 */
package com.fenvetro.aurora.mobile.android.repos.favourites

import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO
import com.fenvetro.pipestone.api.util.StringListTO
import app.ui.FavouritesApi
import app.ui.callResult
import kotlinx.coroutines.flow.map

class FavouritesRepo(private val api: FavouritesApi) {

    /**
     * Each emitted response is reduced to one symbol per instrument, in response order.
     */
    fun observeFavourites() = api.favourites().toFlow()
        .map { response ->
            response.instruments.map(InstrumentTO::getSymbol)
        }

    // Toggles the symbol: a current favourite is removed, any other symbol is added.
    suspend fun editFavourite(symbol: String, isFavourite: Boolean) {
        if (isFavourite) {
            removeFavourites(arrayOf(symbol))
        } else {
            addFavourites(arrayOf(symbol))
        }
    }

    suspend fun addFavourites(symbols: Array<String>) {
        // The symbols are copied into a list, and an add flag of true tells the server to add
        // them.
        val request = EditFavoritesRequestTO().apply {
            setSymbols(StringListTO(symbols.toList()))
            setAdd(true)
        }
        // Whatever callResult returns is discarded, so callers get no confirmation.
        api.edit().callResult(request)
    }

    suspend fun removeFavourites(symbols: Array<String>) {
        val request = EditFavoritesRequestTO().apply {
            setSymbols(StringListTO(symbols.toList()))
            // False turns the same request into a removal.
            setAdd(false)
        }
        api.edit().callResult(request)
    }
}
