/*
 * Builds each choice as a flattened Value over the holder's stores, skipping null stores rather
 * than falling back to memory. Each call builds a new Value instead of returning a shared one.
 */
package com.fenvetro.aurora.mobile.android.repos

import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import kotlinx.coroutines.flow.filterNotNull

/**
 * The portfolio screen's choices, kept in the current user's preferences: which list is shown and
 * the display mode of each list. A value reads null until it is first set.
 */
class PortfolioRepo(private val dataStoreHolder: DataStoreHolder) {

    enum class ListType { POSITIONS, ORDERS }

    enum class ListDisplayMode {
        SINGLE, NET;

        /**
         * Flips between the two modes, so calling it twice gives back the starting mode.
         */
        fun toggled() = if (this == SINGLE) NET else SINGLE
    }

    fun selectedListType() = flatten(SelectedListFlow(dataStoreHolder.get().filterNotNull()))

    fun ordersDisplayMode() = flatten(OrdersDisplayModeFlow(dataStoreHolder.get().filterNotNull()))

    fun positionsDisplayMode() = flatten(PositionsDisplayModeFlow(dataStoreHolder.get().filterNotNull()))
}
