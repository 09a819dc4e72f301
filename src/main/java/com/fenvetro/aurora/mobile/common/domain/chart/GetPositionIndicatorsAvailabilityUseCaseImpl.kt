/*
 * Passes the shared config's position-indication flow through unchanged, with no dispatcher
 * switch, so it runs wherever that flow runs.
 */
package com.fenvetro.aurora.mobile.common.domain.chart

import app.ui.SharedConfigRepo
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import kotlinx.coroutines.flow.Flow

/** Position indicators are available while the shared config turns them on. */
internal class GetPositionIndicatorsAvailabilityUseCaseImpl(
    private val sharedConfigRepo: SharedConfigRepo,
) : GetPositionIndicatorsAvailabilityUseCase {

    override fun invoke(): Flow<Boolean> = sharedConfigRepo.getPositionIndicationFlow()
}
