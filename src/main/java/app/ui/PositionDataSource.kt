/*
 * Exposes the positions feed as three separate streams, so a screen can wait on the success flag
 * and read the per-position or the netted list on its own. asDefault wraps the source in a
 * Provider lambda that yields this same instance each time it is asked.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import io.reactivex.Observable

/**
 * The account's positions as the older screens read them from the server: whether the positions feed has answered,
 * the positions, and the net positions (one per account and instrument, with their positions).
 */
interface PositionDataSource {
    fun observeSuccess(): Observable<Boolean>

    fun observePositions(): Observable<List<PositionData2>>

    fun observeNetPositions(): Observable<List<AggregatedPositionData2>>

    /** This source as the holder that the position flows take. */
    fun asDefault(): Provider = Provider { this }
}
