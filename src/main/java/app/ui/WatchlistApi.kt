/*
 * Declares the watchlist endpoints as typed ApiCalls and binds each one to its wire name through
 * Api's feed and action builders. Reads, meaning the lists, one list's content and favourite
 * membership, are built as feeds, while changes are built as actions. Every call to
 * Api.watchlist() creates a new object, and that object holds no state of its own.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO

/**
 * The trading server's watchlist endpoints: the lists, a list's symbols, its changes, and the favourites' toggle.
 */
interface WatchlistApi {
    /**
     * Its request type is Any?, so any value may be sent; DescriptorFactoryImpl merges the private
     * and public lists it answers with.
     */
    fun watchlists(): ApiCall<Any?, WatchlistsTO>
    /**
     * Takes a WatchlistTO, which DescriptorFactoryImpl builds from a description's id, name and
     * editable flag.
     */
    fun watchlist(): ApiCall<WatchlistTO, WatchlistWithContentTO>
    fun create(): ApiCall<WatchlistCreateRequestTO, WatchlistCreateResponseTO>
    fun rename(): ApiCall<WatchlistRenameRequestTO, WatchlistRenameResponseTO>
    fun delete(): ApiCall<WatchlistDeleteRequestTO, WatchlistDeleteResponseTO>
    fun update(): ApiCall<WatchlistUpdateRequestTO, WatchlistUpdateResponseTO>
    fun copy(): ApiCall<WatchlistCopyRequestTO, WatchlistCopyResponseTO>
    fun toggle(): ApiCall<ToggleInFavoritesRequestTO, ToggleInFavoritesResponseTO>
    fun isInFavourites(): ApiCall<IsInstrumentInFavoritesRequestTO, IsInstrumentInFavoritesResponseTO>
}

/** The watchlist endpoints under the names the stand-in server serves. */
fun Api.watchlist(): WatchlistApi = object : WatchlistApi {
    override fun watchlists() = feed<Any?, WatchlistsTO>("WatchlistApi.watchlists")
    override fun watchlist() = feed<WatchlistTO, WatchlistWithContentTO>("WatchlistApi.watchlist")
    // These five change names equal the strings TransportPlaybackController's ENDPOINTS gives the
    // WatchlistActionType values; changing one side alone makes the two paths address different
    // endpoints.
    override fun create() = action<WatchlistCreateRequestTO, WatchlistCreateResponseTO>("WatchlistApi.create")
    override fun rename() = action<WatchlistRenameRequestTO, WatchlistRenameResponseTO>("WatchlistApi.rename")
    override fun delete() = action<WatchlistDeleteRequestTO, WatchlistDeleteResponseTO>("WatchlistApi.delete")
    override fun update() = action<WatchlistUpdateRequestTO, WatchlistUpdateResponseTO>("WatchlistApi.update")
    override fun copy() = action<WatchlistCopyRequestTO, WatchlistCopyResponseTO>("WatchlistApi.copy")
    // toggle is built as an action, whereas isInFavourites, which reads membership, is built as a
    // feed.
    override fun toggle() = action<ToggleInFavoritesRequestTO, ToggleInFavoritesResponseTO>("WatchlistApi.toggle")
    override fun isInFavourites() =
        feed<IsInstrumentInFavoritesRequestTO, IsInstrumentInFavoritesResponseTO>("WatchlistApi.isInFavourites")
}
