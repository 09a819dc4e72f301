/*
 * Gives the chart settings as a flow of key-value pairs. It reads the repository's state flow,
 * turns a null value into an empty map, and runs on the injected io dispatcher.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.AuthRepository
import app.ui.GetChartSettingsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Reads the chart settings from the repository; no saved settings give an empty map. */
internal class GetChartSettingsUseCaseImpl(
    private val chartSettingsRepo: AuthRepository,
    private val io: CoroutineDispatcher
) : GetChartSettingsUseCase {

    /**
     * flowOn moves only the upstream onto io; collectors keep their own context.
     */
    override fun invoke(): Flow<Map<String, String>> =
        chartSettingsRepo.getStateFlow().map { it ?: emptyMap() }.flowOn(io)
}
