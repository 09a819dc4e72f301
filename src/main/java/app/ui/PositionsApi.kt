/*
 * Lists the positions endpoints as typed calls: two reads that take no real request, and two
 * closes that take a request and answer with ErrorTO.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO
import com.fenvetro.pipestone.api.util.ErrorTO

interface PositionsApi {

    fun positions(): ApiCall<Any?, PositionResponseTO>

    /** The positions summed per account and instrument. */
    fun netPositions(): ApiCall<Any?, AggregatedPositionsResponseTO>

    fun close(): ApiCall<ClosePositionRequestTO, ErrorTO>

    fun closeAll(): ApiCall<CloseAllPositionRequestTO, ErrorTO>
}
