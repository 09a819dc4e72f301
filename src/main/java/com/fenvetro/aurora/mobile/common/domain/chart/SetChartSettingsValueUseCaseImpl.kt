/*
 * Passes key and value to the repository's login on io, then suspends until that call finishes.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.AuthRepository
import app.ui.SetChartSettingsValueUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetChartSettingsValueUseCaseImpl(
    private val chartSettingsRepo: AuthRepository,
    private val appScope: CoroutineScope,
    private val io: CoroutineDispatcher
) : SetChartSettingsValueUseCase {

    override suspend operator fun invoke(key: String, value: String) {
        // The call is launched in appScope, so cancelling the caller ends only the join and the
        // call keeps running.
        appScope.launch(io) { chartSettingsRepo.login(key, value) }.join()
    }
}
