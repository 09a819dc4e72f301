package app.ui

import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO

interface PositionsApi {

    /** The open positions of the user's accounts, again on every change. */
    fun positions(): ApiCall<Any?, PositionResponseTO>

    /** The positions summed per account and instrument, again on every change. */
    fun netPositions(): ApiCall<Any?, AggregatedPositionsResponseTO>

    /** Closes a position, or the quantity of it that the request names. */
    fun close(): ApiCall<ClosePositionRequestTO, Any>

    /** Closes every position of an account. */
    fun closeAll(): ApiCall<CloseAllPositionRequestTO, Any>
}
