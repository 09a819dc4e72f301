/*
 * A single-method contract whose Boolean flow says whether position indicators may show.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** Whether open positions may be drawn on the chart. */
fun interface GetPositionIndicatorsAvailabilityUseCase {
    operator fun invoke(): Flow<Boolean>
}
