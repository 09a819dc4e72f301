/*
 * Setting name is the dialog's input. state holds the latest check as VALID or as the reason the
 * name fails: too short, too long, or already existing.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming

import shared.ValueSubject

/**
 * What the rename dialog reads and calls: the name being edited, the result of checking it, and
 * save or cancel.
 */
interface RenameWatchlistExchange {
    var name: String

    val state: ValueSubject<ValidationState>

    fun save()

    fun cancel()

    enum class Status { VALID, INVALID_TOO_SHORT, INVALID_TOO_LONG, INVALID_EXISTED }

    data class ValidationState(val status: Status)
}
