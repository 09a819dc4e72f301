/*
 * Declares the favourites endpoints: one fetches the list and the other edits it, both answering
 * with a FavoritesResponseTO.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.FavoritesResponseTO

interface FavouritesApi {

    /**
     * The request type is Any?, so callers send no typed body.
     */
    fun favourites(): ApiCall<Any?, FavoritesResponseTO>

    /** Adds the symbols to the favourites, or removes them. */
    fun edit(): ApiCall<EditFavoritesRequestTO, FavoritesResponseTO>
}
