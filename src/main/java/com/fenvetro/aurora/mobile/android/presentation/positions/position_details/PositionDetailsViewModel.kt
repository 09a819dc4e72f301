/*
 * Turns a selected position code into a reference that the screen receives through send. An
 * OnPositionSelected input goes through reduce into the replayed events flow. The init coroutine
 * takes one snapshot of aggregated positions and, if none matches the code, one snapshot of single
 * positions. It then sends a single or net reference.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.position_details

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class PositionDetailsViewModel(
    private val positionsRepo: PositionsRepo
) : ScreenViewModel<ScreenViewModel.DataState, PositionDetailsViewModel.PositionRef>() {
    /**
     * Both variants carry the same fields, so the variant alone tells the receiver whether the
     * code names a net aggregate or one position.
     */
    sealed interface PositionRef {
        val positionCode: String

        data class NetPosition(
            val accountId: Long,
            override val positionCode: String,
            val instrumentSymbol: String
        ): PositionRef

        data class SinglePosition(
            val accountId: Long,
            override val positionCode: String,
            val instrumentSymbol: String
        ): PositionRef
    }

    sealed interface Input{
        data class OnPositionSelected(val positionCode: String): Input
    }
    val input = createInput(::reduce)
    // Code of the selected position, replayed to late collectors
    private val events = MutableSharedFlow<String>(replay = 1)

    init {
        // Resolve the selected code against aggregated positions first, then against single positions
        launchInScope{
            val aggregatedPositions = positionsRepo.aggregatedPositions().first()
            // events.first() suspends until a code has been emitted and is read again for each
            // element. An empty list never calls it, so the search finishes without waiting for a
            // selection.
            val aggregatedPositionToShow = aggregatedPositions.find { it.code == events.first() }
            if (aggregatedPositionToShow != null) {
                // An aggregate of exactly one position is sent as that position, with the member's
                // own code. Zero or two or more members give a NetPosition, so three members yield
                // a net reference.
                if (aggregatedPositionToShow.positions.size == 1) {
                    val position = aggregatedPositionToShow.positions.first()
                    send(
                        PositionRef.SinglePosition(
                            accountId = position.accountKey.id.toLong(),
                            positionCode = position.code,
                            instrumentSymbol = position.instrument.symbol
                        )
                    )
                } else {
                    send(
                        PositionRef.NetPosition(
                            accountId = aggregatedPositionToShow.accountKey.id.toLong(),
                            positionCode = aggregatedPositionToShow.code,
                            instrumentSymbol = aggregatedPositionToShow.symbol
                        )
                    )
                }
            } else {
                val positions = positionsRepo.positions().first()
                // Nothing is sent if no single position has the selected code.
                val position = positions.firstOrNull { it.code == events.first() } ?: return@launchInScope
                send(
                    PositionRef.SinglePosition(
                        accountId = position.accountKey.id.toLong(),
                        positionCode = position.code,
                        instrumentSymbol = position.instrument.symbol
                    )
                )
            }
        }
    }

    /**
     * Each selection only emits into events. With replay of one, a newer code replaces the cached
     * one.
     */
    private suspend fun reduce(action: Input): Unit = when(action){
        is Input.OnPositionSelected -> events.emit(action.positionCode)
    }
}
