/*
 * @Parcelize makes the enum Parcelable, so a value can travel in a Bundle or navigation arguments.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A watchlist is the user's own (PRIVATE) or one the server offers to everyone (PUBLIC).
 */
@Parcelize
enum class WatchlistType : Parcelable {
    PRIVATE,
    PUBLIC,
}
