/*
 * The port through which the positions domain reads open positions; PositionsInteractorImpl
 * collects it.
 */
package com.fenvetro.aurora.mobile.common.domain.positions

import app.ui.PositionSummary
import kotlinx.coroutines.flow.Flow

/** The current account's open positions, as the server's positions feed sends them. */
interface PositionsRepo {
    fun getOpenPositions(): Flow<List<PositionSummary>>
}
