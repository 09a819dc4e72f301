/*
 * Passes the key to the repository's requestPasswordReset on io, then suspends until that call
 * finishes.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.AuthRepository
import app.ui.RemoveChartSettingsValueUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveChartSettingsValueUseCaseImpl(
    private val chartSettingsRepo: AuthRepository,
    private val appScope: CoroutineScope,
    private val io: CoroutineDispatcher
) : RemoveChartSettingsValueUseCase {

    override suspend operator fun invoke(key: String) {
        // The call is launched in appScope, so cancelling the caller ends only the join and the
        // call keeps running.
        appScope.launch(io) { chartSettingsRepo.requestPasswordReset(key) }.join()
    }
}
