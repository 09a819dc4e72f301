/*
 * Serves the open-positions use case straight from PositionsRepo, moving its work onto the io
 * dispatcher and leaving the summaries unchanged.
 */
package com.fenvetro.aurora.mobile.common.domain.positions

import app.ui.PositionSummary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class PositionsInteractorImpl(
    private val positionsRepo: PositionsRepo,
    private val io: CoroutineDispatcher
) : PositionsInteractor {
    override fun invoke(): Flow<List<PositionSummary>> = positionsRepo.getOpenPositions().flowOn(io)
}
