package com.fenvetro.aurora.mobile.common.domain.positions

import app.ui.PositionSummary
import kotlinx.coroutines.flow.Flow

/** The open positions as the server sends them, a new list on every change. */
interface PositionsRepo {
    fun getOpenPositions(): Flow<List<PositionSummary>>
}
