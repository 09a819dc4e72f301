/*
 * Because T is covariant, Failure, typed with Nothing, fits an ActionResult of any type.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

/** A watchlist action's outcome as the screens take it: the resulting data, or the error that stopped it. */
sealed class ActionResult<out T> {
    data class Success<T>(val data: T) : ActionResult<T>()

    data class Failure(val error: Throwable) : ActionResult<Nothing>()
}
